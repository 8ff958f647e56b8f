/*
 * Connects the program fragment's view fields to views found under the root it is given: the
 * channel header, program texts, two progress bars, the tab layout with its pager, record icons,
 * action buttons and their container. Each lookup passes its field's name so a missing or mistyped
 * view is reported by that name. Unbind reverses the work field by field.
 */
package com.nornera.clarotv.feature.program;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;
import com.google.android.material.tabs.TabLayout;

public class ProgramFragment_ViewBinding implements Unbinder {
  private ProgramFragment target;

  public ProgramFragment_ViewBinding(ProgramFragment target, View source) {
    // The target is kept only so unbind can clear its fields; binding writes straight into the
    // fragment's fields, which must therefore be visible within this package.
    this.target = target;

    target.channelLogoImageView = Utils.findRequiredViewAsType(source, R.id.channel_imageView, "field 'channelLogoImageView'", AppCompatImageView.class);
    target.channelNumberTextView = Utils.findRequiredViewAsType(source, R.id.channel_number, "field 'channelNumberTextView'", AppCompatTextView.class);
    target.channelNameTextView = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelNameTextView'", AppCompatTextView.class);
    target.programTitleTextView = Utils.findRequiredViewAsType(source, R.id.program_title_textView, "field 'programTitleTextView'", AppCompatTextView.class);
    target.programHourTextView = Utils.findRequiredViewAsType(source, R.id.program_hour_textView, "field 'programHourTextView'", AppCompatTextView.class);
    target.programDateTextView = Utils.findRequiredViewAsType(source, R.id.program_date_textView, "field 'programDateTextView'", AppCompatTextView.class);
    // The description and cast texts use program_description and cast_program here; the separate
    // information fragment binds its own program_description under its own root.
    target.programDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.program_description, "field 'programDescriptionTextView'", AppCompatTextView.class);
    target.castProgramTextView = Utils.findRequiredViewAsType(source, R.id.cast_program, "field 'castProgramTextView'", AppCompatTextView.class);
    // progressBar and horizontalProgressBar come from different ids, so both must exist in the
    // layout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.horizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontal_progressBar, "field 'horizontalProgressBar'", ProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The three record icons are separate fields, not a list; adding a fourth needs a new field, a
    // lookup here and a clear in unbind.
    target.recordIcon1 = Utils.findRequiredViewAsType(source, R.id.record1_imageView, "field 'recordIcon1'", AppCompatImageView.class);
    target.recordIcon2 = Utils.findRequiredViewAsType(source, R.id.record2_imageView, "field 'recordIcon2'", AppCompatImageView.class);
    target.recordIcon3 = Utils.findRequiredViewAsType(source, R.id.record3_imageView, "field 'recordIcon3'", AppCompatImageView.class);
    // All three buttons must be Button instances in the layout, since a view of another type is
    // rejected by the typed lookup.
    target.watchProgram = Utils.findRequiredViewAsType(source, R.id.button_watch_program, "field 'watchProgram'", Button.class);
    target.recordProgram = Utils.findRequiredViewAsType(source, R.id.button_record_program, "field 'recordProgram'", Button.class);
    target.recordSerie = Utils.findRequiredViewAsType(source, R.id.button_record_serie, "field 'recordSerie'", Button.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProgramFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; the two lists must stay in step when
    // views are added or removed.
    target.channelLogoImageView = null;
    target.channelNumberTextView = null;
    target.channelNameTextView = null;
    target.programTitleTextView = null;
    target.programHourTextView = null;
    target.programDateTextView = null;
    target.programDescriptionTextView = null;
    target.castProgramTextView = null;
    target.progressBar = null;
    target.horizontalProgressBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.recordIcon1 = null;
    target.recordIcon2 = null;
    target.recordIcon3 = null;
    target.watchProgram = null;
    target.recordProgram = null;
    target.recordSerie = null;
    target.buttonsContainer = null;
  }
}
