/*
 * Binds the acquire button, video view and progress bar of an AcquirePlanFragment's layout and
 * routes button clicks to adquirePlan. unbind nulls the three fields and removes the click
 * listener, and it can run only once.
 */
package com.nornera.clarotv.feature.program;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class AcquirePlanFragment_ViewBinding implements Unbinder {
  private AcquirePlanFragment target;

  /**
   * Kept so unbind can detach the click listener from the button after the target's field has been
   * cleared.
   */
  private View buttonAcquireView;

  @UiThread
  public AcquirePlanFragment_ViewBinding(final AcquirePlanFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so its error message names both.
    view = Utils.findRequiredView(source, R.id.button_acquire, "field 'buttonAcquire' and method 'adquirePlan'");
    target.buttonAcquire = Utils.castView(view, R.id.button_acquire, "field 'buttonAcquire'", AppCompatButton.class);
    buttonAcquireView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches adquirePlan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.adquirePlan();
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcquirePlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAcquire = null;
    target.videoView = null;
    target.progressBar = null;

    buttonAcquireView.setOnClickListener(null);
    buttonAcquireView = null;
  }
}
