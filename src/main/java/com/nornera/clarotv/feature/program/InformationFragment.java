package com.nornera.clarotv.feature.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.nornera.clarotv.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows a program's description.
 */
public class InformationFragment extends Fragment {

    @BindView(R.id.program_description)
    AppCompatTextView programDescription;

    public static InformationFragment newInstance(String description) {
        InformationFragment informationFragment = new InformationFragment();
        Bundle args = new Bundle();
        args.putString("description", description);
        informationFragment.setArguments(args);
        return informationFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_information, container, false);
        ButterKnife.bind(this, view);
        programDescription.setText(getArguments().getString("description"));
        return view;
    }
}
