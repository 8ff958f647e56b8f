/*
 * Hosts the box list. It sets up a toolbar whose back arrow closes the screen. It then builds the
 * fragment, gives it its presenter and places it in the container. The fragment's adapter later
 * finishes this activity with the chosen box as its result.
 */
package com.nornera.clarotv.feature.boxlist;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.nornera.clarotv.R;

public class BoxlistActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boxlist);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        BoxlistFragment fragment = BoxlistFragment.newInstance();
        // The presenter must be set before the transaction commits, because the fragment calls
        // controller.start() in onCreateView.
        fragment.setPresenter(new BoxListPresenter(fragment));


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment).commit();
    }

    /**
     * Request codes numbered 1 to 5, one per program or recording action.
     */
    public static final int  PLAY_PROGRAM_REQUEST = 1;
    public static final int  RECORD_PROGRAM_REQUEST = 2;
    public static final int  RECORD_SERIES_REQUEST = 3;
    public static final int  DELETE_RECORDING_REQUEST = 4;
    public static final int  PLAY_RECORDING_REQUEST = 5;

}
