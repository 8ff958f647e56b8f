/*
 * Binds the four views of a favorite-channel row into a ChannelHolder's fields and clears them
 * again on unbind(); ButterKnife.bind in the holder's constructor creates it.
 */
package com.nornera.clarotv.feature.favoritechannels;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class FavoriteChannelsAdapter$ChannelHolder_ViewBinding implements Unbinder {
  private FavoriteChannelsAdapter.ChannelHolder target;

  public FavoriteChannelsAdapter$ChannelHolder_ViewBinding(FavoriteChannelsAdapter.ChannelHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type; the
    // quoted field name only labels that error.
    target.channelImage = Utils.findRequiredViewAsType(source, R.id.channel_imageView, "field 'channelImage'", AppCompatImageView.class);
    target.channelNumber = Utils.findRequiredViewAsType(source, R.id.channel_number, "field 'channelNumber'", AppCompatTextView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", AppCompatTextView.class);
    target.favoriteImage = Utils.findRequiredViewAsType(source, R.id.favorite_imageView, "field 'favoriteImage'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FavoriteChannelsAdapter.ChannelHolder target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelImage = null;
    target.channelNumber = null;
    target.channelName = null;
    target.favoriteImage = null;
  }
}
