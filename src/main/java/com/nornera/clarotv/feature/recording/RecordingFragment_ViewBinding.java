/*
 * Connects RecordingFragment's six annotated view fields to views found by id in an inflated
 * layout, and clears them again on unbind.
 */
package com.nornera.clarotv.feature.recording;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class RecordingFragment_ViewBinding implements Unbinder {
  private RecordingFragment target;

  /**
   * Each lookup throws IllegalStateException, naming the field, when the id is missing or the view
   * has another type, so the layout must hold all six views.
   */
  public RecordingFragment_ViewBinding(RecordingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'linearLayout'", LinearLayout.class);
    target.recordingCount = Utils.findRequiredViewAsType(source, R.id.recording_count, "field 'recordingCount'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.offlineImageview = Utils.findRequiredViewAsType(source, R.id.image_view_offline, "field 'offlineImageview'", AppCompatImageView.class);
  }

  /**
   * Works once; a second call throws. Only the six bound fields are nulled, and nothing_here and
   * the other fields keep their values.
   */
  @Override
  public void unbind() {
    RecordingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
    target.recordingCount = null;
    target.progressBar = null;
    target.swipeRefresh = null;
    target.offlineImageview = null;
  }
}
