/*
 * Wires a live-channel program row's views to its view holder and releases them again. The
 * constructor looks up each of the six views by id within the row's root view and stores it in the
 * holder's matching field. unbind nulls those fields and the stored holder, so bindings can be
 * cleared only once.
 */
package com.nornera.clarotv.feature.livechannels;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class LiveChannelsItemsAdapter$LiveChannelsItemsViewHolder_ViewBinding implements Unbinder {
  private LiveChannelsItemsAdapter.LiveChannelsItemsViewHolder target;

  public LiveChannelsItemsAdapter$LiveChannelsItemsViewHolder_ViewBinding(
      LiveChannelsItemsAdapter.LiveChannelsItemsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view has another type, so layout ids and field types must change together.
    target.channelCardView = Utils.findRequiredViewAsType(source, R.id.live_channel_cardView, "field 'channelCardView'", CardView.class);
    target.channelImageView = Utils.findRequiredViewAsType(source, R.id.channel_imageView, "field 'channelImageView'", AppCompatImageView.class);
    target.channelTextView = Utils.findRequiredViewAsType(source, R.id.channel_textView, "field 'channelTextView'", AppCompatTextView.class);
    target.channelNumberTextView = Utils.findRequiredViewAsType(source, R.id.channel_number_textView, "field 'channelNumberTextView'", AppCompatTextView.class);
    target.programTextView = Utils.findRequiredViewAsType(source, R.id.program_textView, "field 'programTextView'", AppCompatTextView.class);
    target.programProgressBar = Utils.findRequiredViewAsType(source, R.id.program_progressBar, "field 'programProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LiveChannelsItemsAdapter.LiveChannelsItemsViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelCardView = null;
    target.channelImageView = null;
    target.channelTextView = null;
    target.channelNumberTextView = null;
    target.programTextView = null;
    target.programProgressBar = null;
  }
}
