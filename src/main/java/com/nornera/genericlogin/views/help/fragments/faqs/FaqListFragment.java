/*
 * Lists four FAQ questions and opens the matching answer on tap. The questions become row maps in
 * onCreate. The tapped position indexes both dataSource and answers, so questions and answers must
 * stay the same length and in the same order.
 */
package com.nornera.genericlogin.views.help.fragments.faqs;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.GenericAdapter;
import com.nornera.genericlogin.views.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaqListFragment extends BaseListFragment {

    private int[] questions = new int[]{R.string.faq_1, R.string.faq_2, R.string.faq_3, R.string.faq_4};
    private int[] answers = new int[]{R.string.answer_1, R.string.answer_2, R.string.answer_3, R.string.answer_4};

    /**
     * Kept as a field so onListItemClick can read back the title shown at a position.
     */
    private List<Map<String, Object>> dataSource;

    public FaqListFragment() {
        // Required empty public constructor
    }

    public static FaqListFragment getInstance() {
        return new FaqListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataSource = new ArrayList<>();
        for (int question : questions) {
            Map<String, Object> map = new HashMap<>();
            // Unlike the help list, the title here is resolved text, because it is later passed on
            // as a String.
            map.put("title", getResources().getString(question));
            map.put("image", R.drawable.help_icon_32dp);
            dataSource.add(map);
        }
        setListAdapter(new GenericAdapter(getContext(), dataSource, GenericAdapter.Type.WITH_IMAGE));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // For example, position 2 shows the text of faq_3 with the text of answer_3.
        replaceFragment(FaqAnswerFragment.getInstance(dataSource.get(position).get("title").toString(), getResources().getString(answers[position])));
    }
}
