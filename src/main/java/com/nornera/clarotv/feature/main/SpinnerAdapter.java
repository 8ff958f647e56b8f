/*
 * Supplies the rows of a spinner whose items are id and name pairs, and draws each item as an
 * accent-colored text label. The closed spinner and the dropdown use different layouts, and
 * dropdown rows can fade in one after another. The list passed in backs both the base ArrayAdapter
 * and the counts and lookups here.
 */
package com.nornera.clarotv.feature.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nornera.clarotv.R;
import com.nornera.genericlogin.Application;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<SpinnerAdapter.SpinnerModel> {

    private Context context;
    private List<SpinnerModel> values;
    private boolean isAnimated;

    public SpinnerAdapter(Context context, int textViewResourceId,
                         List<SpinnerModel> values, boolean isAnimated) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
        this.isAnimated = isAnimated;
    }

    @Override
    public int getCount(){
        return values.size();
    }

    @Override
    public SpinnerModel getItem(int position){
        return values.get(position);
    }

    @Override
    public long getItemId(int position){
        // The id is the row's position, not the model's id; use getItem(position).getId() for the
        // latter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh label is inflated on every call without a parent; convertView is not consulted.
        TextView label = (TextView) LayoutInflater.from(context).inflate(R.layout.app_bar_filter_title, null);
        label.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        label.setText(getItem(position).getName());

        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        TextView label = (TextView) LayoutInflater.from(context).inflate(R.layout.app_bar_filter_list, null);
        label.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        label.setText(getItem(position).getName());
        // Only the final dropdown row gets the dropdown_border2 background; with three items that
        // is position 2.
        if(position == values.size() - 1){
            label.setBackgroundResource(R.drawable.dropdown_border2);
        }

        if (isAnimated) {
            animate(label, position);
        }

        return label;
    }

    private void animate(View view, int position) {
        Animation animation = AnimationUtils.loadAnimation(Application.getContext(), R.anim.fade_in);
        // The start offset staggers rows by 100 ms per position, so row 0 starts at once and row 3
        // starts after 300 ms.
        animation.setStartOffset(position * 100);
        view.startAnimation(animation);
    }

    /**
     * Plain holder of a numeric id and a display name; the adapter shows only the name.
     */
    public static class SpinnerModel {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public SpinnerModel(int id, String name){
            this.id = id;
            this.name = name;
        }

    }
}
