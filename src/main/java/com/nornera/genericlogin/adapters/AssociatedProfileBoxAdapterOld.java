/*
 * Feeds a ListView with Box rows that show only the alias, and animates each row as it is handed
 * out. A row view passed back by the ListView is reused; otherwise box_list_holder is inflated.
 * For every row a bottom-to-top rebound animation is built and passed, with the position, to a
 * ListViewAnimatorHelper, which decides whether it runs. The helper is made on the first getView
 * call, because it needs the ListView, which only arrives there as the parent.
 */
package com.nornera.genericlogin.adapters;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.animations.ReboundAnimator;
import com.nornera.genericlogin.helpers.ListViewAnimatorHelper;
import com.nornera.genericlogin.models.Box;

import java.util.List;

public class AssociatedProfileBoxAdapterOld extends BaseAdapter {

    private List<Box> dataSource;
    private Context context;
    private ListViewAnimatorHelper animatorHelper;
    private ReboundAnimator reboundAnimator;

    public AssociatedProfileBoxAdapterOld(Context context, List<Box> dataSource) {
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
        // The id is just the position, so ids change whenever updateData replaces the items.
        return position;
    }

    /**
     * Empties and refills, in place, the list given to the constructor, so the caller's list
     * changes too, then asks the ListView to redraw.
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
        Box box = dataSource.get(position);
        alias.setText(box.getAlias());
        handleAnimate(convertView, position);
        return convertView;
    }

    private void handleAnimate(View view, int position) {
        Animator[] animators = reboundAnimator.getReboundAnimatorForView(view);
        animatorHelper.animateViewIfNecessary(position, view, animators);
    }
}
