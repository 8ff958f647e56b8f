/*
 * Shows one FAQ question and its answer, both passed as plain strings in the fragment's arguments.
 */
package com.nornera.genericlogin.views.help.fragments.faqs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;

public class FaqAnswerFragment extends Fragment {

    @BindView(R.id.title_textView)
    TextView titleTextView;
    @BindView(R.id.answer_textView)
    TextView answerTextView;

    private final static String TITLE = "title";
    private final static String ANSWER = "answer";

    public FaqAnswerFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is kept when the fragment is recreated, so the text returns after, for
     * example, a rotation.
     */
    public static FaqAnswerFragment getInstance(String title, String answer) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(ANSWER, answer);
        FaqAnswerFragment faqAnswerFragment = new FaqAnswerFragment();
        faqAnswerFragment.setArguments(args);
        return faqAnswerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq_answer, container, false);
        // Binding must come before init, which writes to the bound text views.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Assumes the fragment came from getInstance; without arguments, getArguments() returns
        // null and the next line throws.
        Bundle data = getArguments();
        titleTextView.setText(data.getString(TITLE));
        answerTextView.setText(data.getString(ANSWER));
    }
}
