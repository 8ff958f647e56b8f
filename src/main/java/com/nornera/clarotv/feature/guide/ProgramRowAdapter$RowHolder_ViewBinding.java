/*
 * Binds the seven views of one guide program card into the fields of ProgramRowAdapter.RowHolder,
 * and clears them again. The constructor looks each view up in the card's layout by id and type.
 * It fails with an error naming the field if one is missing or mismatched. The card field comes
 * from the schedules_item_cardView id and the layout from linear_pogramacion. unbind drops the
 * target first, so a repeat call throws, and then nulls each field so the holder keeps no views.
 */
package com.nornera.clarotv.feature.guide;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class ProgramRowAdapter$RowHolder_ViewBinding implements Unbinder {
  private ProgramRowAdapter.RowHolder target;

  public ProgramRowAdapter$RowHolder_ViewBinding(ProgramRowAdapter.RowHolder target, View source) {
    this.target = target;

    target.program_title_textView = Utils.findRequiredViewAsType(source, R.id.program_title_textView, "field 'program_title_textView'", AppCompatTextView.class);
    target.program_hour_textView = Utils.findRequiredViewAsType(source, R.id.program_hour_textView, "field 'program_hour_textView'", AppCompatTextView.class);
    // The three record icons are bound one by one; the adapter shows or hides them as a group, and
    // sets record1 again on its own.
    target.record1 = Utils.findRequiredViewAsType(source, R.id.record1_imageView, "field 'record1'", AppCompatImageView.class);
    target.record2 = Utils.findRequiredViewAsType(source, R.id.record2_imageView, "field 'record2'", AppCompatImageView.class);
    target.record3 = Utils.findRequiredViewAsType(source, R.id.record3_imageView, "field 'record3'", AppCompatImageView.class);
    target.schedule_item_cardView = Utils.findRequiredViewAsType(source, R.id.schedules_item_cardView, "field 'schedule_item_cardView'", CardView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_pogramacion, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProgramRowAdapter.RowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.program_title_textView = null;
    target.program_hour_textView = null;
    target.record1 = null;
    target.record2 = null;
    target.record3 = null;
    target.schedule_item_cardView = null;
    target.linearLayout = null;
  }
}
