/*
 * Hosts the box selector screen. It sets the toolbar as the action bar, with an up arrow that only
 * finishes the activity. Then it creates the selector fragment, gives it a BoxListPresenter built
 * around it, and puts it in the container.
 */
package com.nornera.clarotv.feature.boxlistselector;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.boxlist.BoxListPresenter;
import com.nornera.clarotv.model.box.Box;

import java.util.ArrayList;
import java.util.List;

public class BoxlistSelectorActivity extends AppCompatActivity {

    private List<Box> boxList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_list_selector);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final BoxlistSelectorFragment fragment = BoxlistSelectorFragment.newInstance();
        boxList = new ArrayList<>();
        // The presenter must be set before the fragment first resumes, because the fragment's
        // onResume calls its start.
        fragment.setPresenter(new BoxListPresenter(fragment));

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit();




    }
}
