/*
 * Gets the PIN string through the arguments bundle under "pid" and shows it in account_profile_pin
 * once ButterKnife has bound the view. Keeping the PIN in the arguments lets it survive recreation
 * through the empty constructor.
 */
package com.nornera.genericlogin.views.associatedProfiles.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;

/**
 * Shows the PIN of the associated profile just created; that PIN is what the PIN login takes.
 */
public class ProfileCreatedFragment extends Fragment {

    @BindView(R.id.account_profile_pin)
    TextView pin;

    private final static String PID = "pid";

    public ProfileCreatedFragment() {
        // Required empty public constructor
    }

    public static ProfileCreatedFragment getInstance(String pid) {
        Bundle args = new Bundle();
        args.putString(PID, pid);
        ProfileCreatedFragment fragment = new ProfileCreatedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_created, container, false);
        ButterKnife.bind(this, view);
        // The fragment must come from getInstance, because without an arguments bundle
        // getArguments() returns null.
        pin.setText(getArguments().getString(PID));
        return view;
    }
}
