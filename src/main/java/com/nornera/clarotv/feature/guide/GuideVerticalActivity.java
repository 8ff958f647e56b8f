/*
 * Shows one channel's vertical guide in a GuideVerticalFragment and lets a logged-in user toggle
 * that channel as a favourite and play it on a box. The channel object is the shared state. It
 * comes from the starting intent or the saved state. FavoritePresenter callbacks change its
 * favourite id and swap the star icon. It is saved on recreation and handed back to the caller
 * from finish(). Playing needs a box key: the default box's uid is used, or the user first picks a
 * box from the box list under request code 1.
 */
package com.nornera.clarotv.feature.guide;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BaseActivity;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.BasicResponse;
import com.nornera.clarotv.data.ChannelDataSource;
import com.nornera.clarotv.data.ChannelRepository;
import com.nornera.clarotv.feature.boxlist.BoxlistActivity;
import com.nornera.clarotv.feature.favorites.FavoritePresenter;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.utility.storage.DefaultBoxUtil;
import com.nornera.clarotv.utility.storage.UserDefaultUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.genericlogin.Application;
import com.flurry.android.FlurryAgent;

import java.util.Timer;
import java.util.TimerTask;

public class GuideVerticalActivity extends BaseActivity implements FavoriteToggleView {

    /**
     * Created in onCreate and replaceable through setPresenter. The retry button in
     * showErrorMessage restarts it.
     */
    private FavoritePresenter controller;

    /**
     * Set only when onCreateOptionsMenu inflates the menu for a logged-in user. The favourite
     * callbacks look the star item up through it.
     */
    public Menu menu;

    GuideVerticalFragment fragment;
    MenuItem favorite_item;
    /**
     * A favourite id above zero marks the channel as a favourite, and zero marks it as not one.
     * Every star and toggle decision reads this.
     */
    private Channel channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_vertical);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The starting intent must carry a "channel" extra. Without extras this line throws. A
        // recreated activity takes the channel it saved, with the favourite set or unset since.
        channel = savedInstanceState == null ? getIntent().getExtras().getParcelable("channel")
                : savedInstanceState.getParcelable("channel");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Needs a non-null channel, so a missing extra fails here.
        getSupportActionBar().setTitle(channel.getChannelName());

        controller = new FavoritePresenter(this);

        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            fragment = GuideVerticalFragment.newInstance(channel);

            // The field keeps this fragment so that playCurrentChannel can drive its progress bar.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        } else {
            // After recreation the fragment comes from the container rather than from newInstance.
            fragment = (GuideVerticalFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }

        Log.d("GUIDE_VERTICAL", "onCreate");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps any favourite change made before recreation, because onCreate prefers this copy
        // over the intent extra.
        outState.putParcelable("channel", channel);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // When this returns false no menu is shown and the menu field stays unset.
        if (UserDefaultUtil.isUserLogged()) {
            FlurryAgent.logEvent("Show_Channel_Details");
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_favorite, menu);
            this.menu = menu;
            favorite_item = menu.findItem(R.id.action_add_favorite);
            // The star starts full or empty according to the stored favourite id.
            if (channel.getFavoriteId() > 0)
                favorite_item.setIcon(applyTint(ContextCompat.getDrawable(Application.getContext(), R.drawable.ic_star_full)));
            else
                favorite_item.setIcon(applyTint(ContextCompat.getDrawable(Application.getContext(), R.drawable.ic_star_empty)));
            return true;
        }
        return false;
    }

    /**
     * Colours the drawable in place with the accent colour. SRC_IN keeps the icon's shape and
     * replaces its colour, and the same object is returned.
     */
    public Drawable applyTint(Drawable drawable) {
        drawable.setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(getApplicationContext(), R.color.colorAccent),
                PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        int itemId = item.getItemId();
        // With favourite id 12 this calls unsetChannelFavorite(12); with 0 it calls
        // setChannelFavorite with the channel id. The icon changes only when the presenter calls
        // back.
        if (itemId == R.id.action_add_favorite) {
            if (channel.getFavoriteId() > 0)
                controller.unsetChannelFavorite(channel.getFavoriteId());
            else
                controller.setChannelFavorite(channel.getChannelId());
        } else if (itemId == R.id.action_remote_control) {
            // Without a default box the box list opens and playing continues in onActivityResult.
            // Otherwise the default box's uid becomes the box key right away.
            if (DefaultBoxUtil.getDefaultBox() == null) {
                Intent intent = new Intent(this, BoxlistActivity.class);
                startActivityForResult(intent, 1);
            } else {
                AppConfig.setClartotvBoxKey(DefaultBoxUtil.getDefaultBox().getUid());
                playCurrentChannel();
            }
        }
        // Both actions still fall through to the superclass, which also receives the up and other
        // items.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Box picked from the box list
        if (requestCode == 1) {
            // Only a confirmed pick sets the box key from the box_key extra and plays. A cancelled
            // pick does nothing.
            if (resultCode == RESULT_OK) {
                AppConfig.setClartotvBoxKey(data.getStringExtra("box_key"));
                playCurrentChannel();
            }
        }
    }

    private void playCurrentChannel() {
        // Shows the progress bar before the request. Only a successful response schedules hiding
        // it.
        fragment.setHorizontalProgressBarVisibility(View.VISIBLE);
        ChannelRepository channelDataSource = new ChannelRepository();
        channelDataSource.PlayChannel(channel.getChannelNumber(), new ChannelDataSource.PlayChannelCallback() {
            @Override
            public void onChannelPlayed(BasicResponse response) {
                if (!ErrorHandler.isResponseError(response, GuideVerticalActivity.this)) {
                    // Timer runs the task on its own thread after 5000 ms to hide the bar again.
                    Timer timer = new Timer();
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            fragment.setHorizontalProgressBarVisibility(View.INVISIBLE);
                        }
                    };
                    timer.schedule(timerTask, 5000);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Connection failures go to the shared error handler.
                ErrorHandler.handleConnectionError(e, GuideVerticalActivity.this);
            }
        });

    }

    @Override
    public void onSetFavorite(int favoriteId) {
        // Keeping the new id means the next tap unsets this favourite and finish() returns the
        // updated channel.
        channel.setFavoriteId(favoriteId);
        favorite_item = menu.findItem(R.id.action_add_favorite);
        favorite_item.setIcon(applyTint(ContextCompat.getDrawable(Application.getContext(), R.drawable.ic_star_full)));
    }

    @Override
    public void onUnsetFavorite() {
        // Zero marks the channel as not a favourite, matching the checks above zero elsewhere.
        channel.setFavoriteId(0);
        favorite_item = menu.findItem(R.id.action_add_favorite);
        favorite_item.setIcon(applyTint(ContextCompat.getDrawable(Application.getContext(), R.drawable.ic_star_empty)));
    }

    @Override
    public void showRetryMessage() {

    }

    @Override
    public void setPresenter(FavoritePresenter controller) {
        this.controller = controller;
    }

    @Override
    public void showErrorMessage(String errorMessage, int errorType) {
        switch (errorType) {
            // Error type 1 shows no alert.
            case NETWORK_ERROR:
                break;
            // Any other error type shows an alert whose retry button restarts the presenter.
            default:
                try {
                    AlertUtility.build().showAlertWindow(this, Application.getContext().getString(R.string.ops),
                            errorMessage, false, Application.getContext().getString(R.string.reintentar), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    controller.start();
                                }
                            }).show();
                } catch (Exception e) {
                    Log.e("showErrorMessage", e.toString());
                }
        }
    }

    @Override
    public void finish() {
        // Reuses the starting intent, so the caller gets its own extras back with the updated
        // channel. The result is always RESULT_OK, including when leaving through the toolbar's
        // navigation button.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("channel", channel);
        setResult( RESULT_OK, returnIntent);
        super.finish();
    }

}
