/*
 * Base for list screens hosted in an AppCompatActivity. It gives the list a white background with
 * no dividers, sets the host's action-bar title, and swaps the next fragment into
 * fl_main_container with slide animations and a back-stack entry.
 */
package com.nornera.genericlogin.views;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import com.nornera.genericlogin.R;

public class BaseListFragment extends ListFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setBackgroundColor(Color.WHITE);
        getListView().setDivider(null);
    }

    public void setTitle (int titleId) {
        // The cast fails if the host is not an AppCompatActivity, and the title is left unchanged
        // when there is no action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().setTitle(titleId);
    }

    public void setTitle (String title) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().setTitle(title);
    }

    public void replaceFragment(Fragment fragment) {
        // The four animations are enter and exit, then the reverse pair played when back pops this
        // entry.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_transition_from_right, R.anim.activity_transition_to_left,
                        R.anim.activity_transition_from_left, R.anim.activity_transition_to_right)
                .replace(R.id.fl_main_container, fragment).addToBackStack(null).commit();
    }
}
