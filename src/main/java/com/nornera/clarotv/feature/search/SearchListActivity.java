/*
 * Shows a list of programs passed in the "program" extra, as SearchAdapter.callProgramList sends
 * it, in a SearchListFragment with its own SearchPresenter. The toolbar's up arrow finishes the
 * activity.
 */
package com.nornera.clarotv.feature.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.nornera.clarotv.BaseActivity;
import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Program;

import java.util.List;

public class SearchListActivity  extends BaseActivity {
    public static final  String TAG = "searchactivity";
    List<Program> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Requires extras with a "program" list; a launch without extras throws a
        // NullPointerException here.
        list = extras.getParcelableArrayList("program");




        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // A fragment is built on every create but added only when there is no saved state, because
        // after recreation the fragment manager restores the earlier one.
        Fragment searchFragment = configureSearchFragment();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, searchFragment).commit();
        }

    }

    private Fragment configureSearchFragment(){

        SearchListFragment fragment = SearchListFragment.newInstance(list);
        fragment.setPresenter(new SearchPresenter(fragment));
        return fragment;

    }
}
