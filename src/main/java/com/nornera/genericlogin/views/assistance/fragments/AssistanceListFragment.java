/*
 * Assistance menu. It builds three rows from parallel arrays of title, description and image
 * resource ids and shows them through GenericAdapter's image layout. A tap swaps in the matching
 * screen: recover user, recover password or confirm token. The title is set again in onResume so
 * that it comes back when back returns here.
 */
package com.nornera.genericlogin.views.assistance.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.GenericAdapter;
import com.nornera.genericlogin.views.BaseListFragment;
import com.nornera.genericlogin.views.assistance.fragments.confirm.ConfirmTokenFragment;
import com.nornera.genericlogin.views.assistance.fragments.recover.RecoverFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssistanceListFragment extends BaseListFragment {

    /**
     * The three arrays are read by the same index, so they must keep the same length and order,
     * and titles sets the row count.
     */
    private int[] titles = new int[]{R.string.recover_user, R.string.recover_password, R.string.type_token};
    private int[] descriptions = new int[]{R.string.recover_user_description, R.string.recover_password_description, R.string.type_token_description};
    private int[] images = new int[]{R.drawable.user_icon_50dp, R.drawable.password_icon_50dp, R.drawable.token_icon_50dp};

    public static AssistanceListFragment getInstance() {
        return new AssistanceListFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setListAdapter(new GenericAdapter(
                getContext(),
                getAssistanceList(),
                GenericAdapter.Type.WITH_IMAGE));
    }

    @Override
    public void onResume() {
        super.onResume();

        setTitle(R.string.assistance);
    }

    /**
     * Each row is a map whose keys image, title and description hold resource ids. For example,
     * row 1 holds recover_password, its description and the password icon.
     */
    private List<Map<String, Object>> getAssistanceList() {

        List<Map<String, Object>> list = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {

            Map<String, Object> item = new HashMap<String, Object>();
            item.put("image", images[i]);
            item.put("title", titles[i]);
            item.put("description", descriptions[i]);
            list.add(item);
        }

        return list;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, l, position, id);

        // Positions follow the array order, and any other position does nothing.
        switch (position) {
            case 0:
                replaceFragment(RecoverFragment.getInstance(RecoverFragment.RecoverOption.USER));
                break;
            case 1:
                replaceFragment(RecoverFragment.getInstance(RecoverFragment.RecoverOption.PASSWORD));
                break;
            case 2:
                replaceFragment(ConfirmTokenFragment.getInstance());
                break;
        }
    }
}
