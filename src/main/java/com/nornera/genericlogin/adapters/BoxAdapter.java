/*
 * Feeds a ListView with Box rows that show the alias and a check mark whose visibility depends on
 * the alias text. A recycled row view is reused; otherwise box_list_holder is inflated. Every
 * getView call builds a bottom-to-top rebound animation for the row and passes it, with the
 * position, to a ListViewAnimatorHelper, which decides whether to play it. That helper is built
 * from the parent ListView on the first call.
 */
package com.nornera.genericlogin.adapters;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.helpers.ListViewAnimatorHelper;
import com.nornera.genericlogin.models.Box;

import java.util.List;

public class BoxAdapter extends BaseAdapter {

    private List<Box> dataSource;
    private Context context;
    private ListViewAnimatorHelper animatorHelper;
    private ReboundAnimator reboundAnimator;

    public BoxAdapter(Context context, List<Box> dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        reboundAnimator = new ReboundAnimator(context, ReboundAnimator.ReboundAnimatorType.BOTTOM_TO_TOP);
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay the same across updateData.
        return position;
    }

    /**
     * Replaces the contents of the constructor's list in place, so anything else holding that list
     * sees the new items, then triggers a redraw.
     */
    public void updateData(List<Box> updateItems) {
        dataSource.clear();
        dataSource.addAll(updateItems);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (animatorHelper == null)
            animatorHelper = new ListViewAnimatorHelper(context, (ListView) parent);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.box_list_holder, parent, false);
        }

        TextView alias = (TextView) convertView.findViewById(R.id.tv_box_holder_alias);
        ImageView check = (ImageView) convertView.findViewById(R.id.iv_box_holder_check);
        Box box = dataSource.get(position);
        alias.setText(box.getAlias());
        // String.contains is case-sensitive; aliases containing "Caja" hide the check, and all
        // others make it visible. Both are set, since a recycled row keeps the last one.
        if (!box.getAlias().contains("Caja")) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.GONE);
        }
        handleAnimate(convertView, position);
        return convertView;
    }

    /**
     * A new animator array is built for every row that is bound, whether or not the helper ends up
     * playing it.
     */
    private void handleAnimate(View view, int position) {
        Animator[] animators = reboundAnimator.getReboundAnimatorForView(view);
        animatorHelper.animateViewIfNecessary(position, view, animators);
    }
}
