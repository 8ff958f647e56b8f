/*
 * Feeds a ListView with rows described by maps, drawn either with an icon or without one, as
 * chosen for the whole adapter by the Type given at construction. Each map may hold "image",
 * "title" and "description" entries. A title or description may be an Integer string resource id
 * or a plain String, and both row layouts need title and description views. As the rows are handed
 * out they get a rebound animation through a ListViewAnimatorHelper, which is created from the
 * parent on the first getView call.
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

import java.util.List;
import java.util.Map;

public class GenericAdapter extends BaseAdapter {

    public enum Type {
        WITH_IMAGE,
        WITHOUT_IMAGE
    }

    /**
     * Each map is one row. In WITH_IMAGE mode the "image" value is unboxed as an Integer drawable
     * id, so every row needs it.
     */
    private List<Map<String, Object>> dataSource;
    private Context context;
    private Type type;
    private ListViewAnimatorHelper animatorHelper;
    private ReboundAnimator reboundAnimator;

    public GenericAdapter(Context context, List<Map<String, Object>> dataSource, Type type) {
        this.context = context;
        this.dataSource = dataSource;
        this.type = type;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (animatorHelper == null)
            animatorHelper = new ListViewAnimatorHelper(context, (ListView) parent);

        Map<String, Object> dataSourceItem = dataSource.get(position);
        // type never changes after construction, so any recycled convertView was inflated from the
        // same layout and can be reused as it is.
        switch (type) {
            case WITH_IMAGE:
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    convertView = inflater.inflate(R.layout.assistance_list_holder, parent, false);
                }
                ((ImageView) convertView.findViewById(R.id.icon)).setImageResource((Integer) dataSourceItem.get("image"));
                break;
            case WITHOUT_IMAGE:
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    convertView = inflater.inflate(R.layout.help_list_holder, parent, false);
                }
                break;
        }

        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView description = (TextView) convertView.findViewById(R.id.description);

        // A title stored as an Integer is resolved as a string resource through context.getString;
        // any other value is cast to String and set as it is.
        if (dataSourceItem.containsKey("title"))
            title.setText(dataSourceItem.get("title") instanceof Integer ? context.getString((int) dataSourceItem.get("title")) : (String) dataSourceItem.get("title"));
        // Rows without a description key hide the description view; the others show it again,
        // since a recycled row may come from one without.
        if (dataSourceItem.containsKey("description")) {
            description.setText(dataSourceItem.get("description") instanceof Integer ? context.getString((int) dataSourceItem.get("description")) : (String) dataSourceItem.get("description"));
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }

        handleAnimate(convertView, position);

        return convertView;
    }

    private void handleAnimate(View view, int position) {
        Animator[] animators = reboundAnimator.getReboundAnimatorForView(view);
        animatorHelper.animateViewIfNecessary(position, view, animators);
    }
}
