/*
 * Base screen for the app's activities. onCreate inflates a shared container layout, binds the
 * toolbar through ButterKnife, then calls init to install it as the action bar with a back arrow.
 * Tapping that arrow goes through onBackPressed, which plays a slide-out transition only after a
 * subclass has turned it on with isSwipeAnimationEnable(true).
 */
package com.nornera.genericlogin.views;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;

public class BaseActivity extends AppCompatActivity {

    @BindView(R.id.app_bar)
    Toolbar appBar;

    /**
     * Starts false, so back navigation keeps the default transition until a subclass enables it.
     */
    private boolean isSwipeAnimationEnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_container);
        // Binding must follow setContentView so that app_bar can be found, and init needs appBar
        // to be set here.
        ButterKnife.bind(this);

        init();
    }

    public void init() {
        setSupportActionBar(appBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_red_32dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back, and the event still goes on to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isSwipeAnimationEnable)
            overridePendingTransition(R.anim.activity_transition_from_left, R.anim.activity_transition_to_right);
    }

    public void isSwipeAnimationEnable(boolean enable) {
        isSwipeAnimationEnable = enable;
    }

    public void setBackNavigationEnable(boolean enable) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
    }
}
