/*
 * Binds the twelve view fields of a SearchAdapter.SearchViewHolder to views found by id in a row
 * view, and releases them again. The constructor fills every field at once and fails if a required
 * view is missing or has the wrong type. unbind nulls the same fields and can run only once per
 * binding, because the first call clears the target.
 */
package com.nornera.clarotv.feature.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class SearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already released.
   */
  private SearchAdapter.SearchViewHolder target;

  @UiThread
  public SearchAdapter$SearchViewHolder_ViewBinding(SearchAdapter.SearchViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not of the
    // requested class, and the quoted field name goes into that error message. Field names and ids
    // differ in places: program_duration_textView binds R.id.program_hour_textView, and
    // record_imageView binds R.id.record1_imageView.
    target.channel_imageView = Utils.findRequiredViewAsType(source, R.id.channel_imageView, "field 'channel_imageView'", ImageView.class);
    target.channel_number_textView = Utils.findRequiredViewAsType(source, R.id.channel_number, "field 'channel_number_textView'", TextView.class);
    target.channel_name_textView = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channel_name_textView'", TextView.class);
    target.favorite_imageView = Utils.findRequiredViewAsType(source, R.id.favorite_imageView, "field 'favorite_imageView'", ImageView.class);
    target.program_title_textView = Utils.findRequiredViewAsType(source, R.id.program_title_textView, "field 'program_title_textView'", TextView.class);
    target.program_duration_textView = Utils.findRequiredViewAsType(source, R.id.program_hour_textView, "field 'program_duration_textView'", TextView.class);
    target.record_imageView = Utils.findRequiredViewAsType(source, R.id.record1_imageView, "field 'record_imageView'", ImageView.class);
    target.schedules_cardView = Utils.findRequiredViewAsType(source, R.id.schedules_item_cardView, "field 'schedules_cardView'", CardView.class);
    target.channel_cardView = Utils.findRequiredViewAsType(source, R.id.channel_cardView, "field 'channel_cardView'", CardView.class);
    target.channelLinear = Utils.findRequiredViewAsType(source, R.id.channel_linearLayout, "field 'channelLinear'", LinearLayout.class);
    target.scheduleLinear = Utils.findRequiredViewAsType(source, R.id.schedule_linearLayout, "field 'scheduleLinear'", LinearLayout.class);
    target.multiple_items_indicator = Utils.findRequiredViewAsType(source, R.id.multiple_items_indicator, "field 'multiple_items_indicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.SearchViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released even before the
    // fields are nulled.
    this.target = null;

    // Nulls each field the constructor set, so the holder no longer references the row's views.
    target.channel_imageView = null;
    target.channel_number_textView = null;
    target.channel_name_textView = null;
    target.favorite_imageView = null;
    target.program_title_textView = null;
    target.program_duration_textView = null;
    target.record_imageView = null;
    target.schedules_cardView = null;
    target.channel_cardView = null;
    target.channelLinear = null;
    target.scheduleLinear = null;
    target.multiple_items_indicator = null;
  }
}
