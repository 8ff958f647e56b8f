/*
 * Assigns the fragment's six bound view fields from the inflated layout by id, and unbind sets
 * them all back to null. The ids and field names match the BindView annotations on
 * LiveChannelsFragment, and ButterKnife.bind in onCreateView fills the fields. Because the
 * fragment instance is retained, each new view binds again and replaces the fields with that
 * view's children.
 */
package com.nornera.clarotv.feature.livechannels;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class LiveChannelsFragment_ViewBinding implements Unbinder {
    private LiveChannelsFragment target;

    @UiThread
    public LiveChannelsFragment_ViewBinding(LiveChannelsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted field name goes into that error.
        target.liveChannelsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'liveChannelsRecycler'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.nothingHereTextView = Utils.findRequiredViewAsType(source, R.id.nothing_here_text, "field 'nothingHereTextView'", AppCompatTextView.class);
        target.offLineImageView = Utils.findRequiredViewAsType(source, R.id.image_view_offline, "field 'offLineImageView'", AppCompatImageView.class);
        target.mainContainerLayout = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainerLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveChannelsFragment target = this.target;
        // A second unbind throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveChannelsRecycler = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.nothingHereTextView = null;
        target.offLineImageView = null;
        target.mainContainerLayout = null;
    }
}
