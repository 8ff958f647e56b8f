/*
 * Attaches the seven views of a RowHolder program row to the holder's fields, each looked up by id
 * in the row's inflated view, and releases them in unbind. The holder's view fields are set only
 * after this constructor runs. unbind may be called once per binding, and after it every bound
 * field of the holder is null.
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

public class GuideVerticalAdapter$RowHolder_ViewBinding implements Unbinder {
  private GuideVerticalAdapter.RowHolder target;

  public GuideVerticalAdapter$RowHolder_ViewBinding(GuideVerticalAdapter.RowHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view found is
    // not of the given class.
    target.program_title_textView = Utils.findRequiredViewAsType(source, R.id.program_title_textView, "field 'program_title_textView'", AppCompatTextView.class);
    target.program_hour_textView = Utils.findRequiredViewAsType(source, R.id.program_hour_textView, "field 'program_hour_textView'", AppCompatTextView.class);
    target.record1 = Utils.findRequiredViewAsType(source, R.id.record1_imageView, "field 'record1'", AppCompatImageView.class);
    target.record2 = Utils.findRequiredViewAsType(source, R.id.record2_imageView, "field 'record2'", AppCompatImageView.class);
    target.record3 = Utils.findRequiredViewAsType(source, R.id.record3_imageView, "field 'record3'", AppCompatImageView.class);
    target.schedule_item_cardView = Utils.findRequiredViewAsType(source, R.id.schedules_item_cardView, "field 'schedule_item_cardView'", CardView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_pogramacion, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuideVerticalAdapter.RowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated call fails the check above and throws.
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
