/*
 * Gets its message only through the arguments bundle that getInstance builds, so the text survives
 * the system recreating the fragment with the empty constructor. onCreateView inflates the layout,
 * binds messageText and sets the text.
 */
package com.nornera.genericlogin.views.assistance.fragments;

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
 * Closing screen of an assistance or help request: shows the message it is given.
 */
public class AssistanceSuccessfulFragment extends Fragment {

    @BindView(R.id.message)
    TextView messageText;

    private final static String MESSAGE = "message";

    /**
     * The system calls this no-argument constructor when recreating the fragment and restores the
     * arguments bundle separately.
     */
    public AssistanceSuccessfulFragment() {
        // Required empty public constructor
    }

    public static AssistanceSuccessfulFragment getInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        AssistanceSuccessfulFragment fragment = new AssistanceSuccessfulFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assistance_successful, container, false);
        // messageText stays null until ButterKnife binds it, so binding must come before the text
        // is set.
        ButterKnife.bind(this, view);
        messageText.setText(getArguments().getString(MESSAGE));
        return view;
    }
}
