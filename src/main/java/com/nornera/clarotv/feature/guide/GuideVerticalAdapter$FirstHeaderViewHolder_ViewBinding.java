/*
 * Attaches FirstHeaderViewHolder's channel name, number and logo views to the holder by looking up
 * each id in the inflated header view, and detaches them again in unbind. Each lookup casts to the
 * field's type and throws, naming the field, if the id is absent, so the header layout must
 * contain all three ids.
 */
package com.nornera.clarotv.feature.guide;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class GuideVerticalAdapter$FirstHeaderViewHolder_ViewBinding implements Unbinder {
  private GuideVerticalAdapter.FirstHeaderViewHolder target;

  public GuideVerticalAdapter$FirstHeaderViewHolder_ViewBinding(GuideVerticalAdapter.FirstHeaderViewHolder target,
      View source) {
    this.target = target;

    target.chanelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'chanelName'", AppCompatTextView.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.channel_imageView, "field 'channelLogo'", AppCompatImageView.class);
    target.channelNumber = Utils.findRequiredViewAsType(source, R.id.channel_number, "field 'channelNumber'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GuideVerticalAdapter.FirstHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    this.target = null;

    target.chanelName = null;
    target.channelLogo = null;
    target.channelNumber = null;
  }
}
