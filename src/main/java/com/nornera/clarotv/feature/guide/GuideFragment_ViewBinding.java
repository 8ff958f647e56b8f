/*
 * Connects GuideFragment's view fields to views in a layout and releases them again. The
 * constructor looks up each required id under source, casts the result where a type is given, and
 * stores it in the matching fragment field. unbind nulls those same fields and drops the fragment
 * reference, so it can run only once per binding.
 */
package com.nornera.clarotv.feature.guide;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;
import com.nornera.clarotv.widget.CustomHorizontalScrollView;
import com.nornera.clarotv.widget.CustomRecyclerView;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field when the id is missing or has
    // another type, so every id must exist in the layout.
    target.recyclerChannels = Utils.findRequiredViewAsType(source, R.id.Channels_Recycler, "field 'recyclerChannels'", CustomRecyclerView.class);
    target.recyclerSchedules = Utils.findRequiredViewAsType(source, R.id.Schedules_Recycler, "field 'recyclerSchedules'", CustomRecyclerView.class);
    target.hourScrollView = Utils.findRequiredViewAsType(source, R.id.hourScrollView, "field 'hourScrollView'", CustomHorizontalScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progressBar'", ProgressBar.class);
    target.progressMore = Utils.findRequiredViewAsType(source, R.id.loading_more_progress, "field 'progressMore'", ProgressBar.class);
    target.progressPrevious = Utils.findRequiredViewAsType(source, R.id.loading_previous_progress, "field 'progressPrevious'", ProgressBar.class);
    target.offlineImageView = Utils.findRequiredViewAsType(source, R.id.image_view_offline, "field 'offlineImageView'", AppCompatImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nothing_here = Utils.findRequiredViewAsType(source, R.id.nothing_here_text, "field 'nothing_here'", TextView.class);
    // The two dividers are kept as plain View, so no type is checked for them.
    target.channel_divider = Utils.findRequiredView(source, R.id.divider_channel, "field 'channel_divider'");
    target.schedule_divider = Utils.findRequiredView(source, R.id.divider_schedule, "field 'schedule_divider'");
  }

  @Override
  public void unbind() {
    // The target is read into a local first so its fields can still be cleared after the member is
    // set to null.
    GuideFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eleven fields the constructor set, so the fragment holds no views after
    // unbinding.
    target.recyclerChannels = null;
    target.recyclerSchedules = null;
    target.hourScrollView = null;
    target.progressBar = null;
    target.progressMore = null;
    target.progressPrevious = null;
    target.offlineImageView = null;
    target.swipeRefreshLayout = null;
    target.nothing_here = null;
    target.channel_divider = null;
    target.schedule_divider = null;
  }
}
