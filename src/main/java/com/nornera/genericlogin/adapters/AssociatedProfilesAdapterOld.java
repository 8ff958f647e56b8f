/*
 * Feeds a ListView with associated-profile rows that show the alias, and animates each row as it
 * is handed out. A row view passed back by the ListView is reused; otherwise
 * associated_profile_list_holder is inflated. For each row a bottom-to-top rebound animation is
 * built and given, with the position, to a ListViewAnimatorHelper, which decides whether it plays.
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
import com.nornera.genericlogin.models.AssociatedProfile;

import java.util.List;

public class AssociatedProfilesAdapterOld extends BaseAdapter {

    private List<AssociatedProfile> dataSource;
    private Context context;
    private ListViewAnimatorHelper animatorHelper;
    private ReboundAnimator reboundAnimator;

    public AssociatedProfilesAdapterOld(Context context, List<AssociatedProfile> dataSource) {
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
        return position;
    }

    /**
     * Clears and refills the same list object passed to the constructor, then notifies observers
     * so the ListView binds its rows again.
     */
    public void updateData(List<AssociatedProfile> updateItems) {
        dataSource.clear();
        dataSource.addAll(updateItems);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Created on the first call because it needs the ListView, which only arrives here as the
        // parent. The cast throws ClassCastException if the adapter is attached to any other kind
        // of view.
        if (animatorHelper == null)
            animatorHelper = new ListViewAnimatorHelper(context, (ListView) parent);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.associated_profile_list_holder, parent, false);
        }

        TextView alias = (TextView) convertView.findViewById(R.id.associated_profile_holder_alias);
        AssociatedProfile associatedProfile = dataSource.get(position);
        alias.setText(associatedProfile.getAlias());
        handleAnimate(convertView, position);
        return convertView;
    }

    private void handleAnimate(View view, int position) {
        Animator[] animators = reboundAnimator.getReboundAnimatorForView(view);
        animatorHelper.animateViewIfNecessary(position, view, animators);
    }
}
