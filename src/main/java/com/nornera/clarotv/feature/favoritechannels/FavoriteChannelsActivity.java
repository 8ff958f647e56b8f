package com.nornera.clarotv.feature.favoritechannels;

import android.os.Bundle;

import com.nornera.clarotv.BaseActivity;
import com.nornera.clarotv.R;

/**
 * Hosts the list of favourite channels; returns FAVORITES_UPDATED when a favourite changed.
 */
public class FavoriteChannelsActivity extends BaseActivity {

    /**
     * A result code, distinct from RESULT_OK and RESULT_CANCELED.
     */
    public static final int FAVORITES_UPDATED = 2;

    private FavoriteChannelsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordered_guide);
        setSupportActionBar(findViewById(R.id.toolbar));
        fragment = FavoriteChannelsFragment.newInstance();
        fragment.setPresenter(new FavoriteChannelsPresenter(fragment));
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void finish() {
        if (fragment.favoritesHasBeenUpdated()) {
            setResult(FAVORITES_UPDATED);
        }
        super.finish();
    }
}
