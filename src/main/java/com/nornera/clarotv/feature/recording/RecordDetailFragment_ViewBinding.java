/*
 * Holds the view lookups that ButterKnife.bind runs for RecordDetailFragment. The constructor
 * assigns each of the fragment's thirteen bound fields from the inflated layout by resource id.
 * unbind sets the same fields back to null. The string passed with each id names the field for the
 * error raised when that view is missing or has the wrong type.
 */
package com.nornera.clarotv.feature.recording;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;
import com.google.android.material.tabs.TabLayout;

public class RecordDetailFragment_ViewBinding implements Unbinder
{
    /**
     * Non-null while bound; unbind clears it, which is how a second unbind is detected.
     */
    private RecordDetailFragment target;

    public RecordDetailFragment_ViewBinding(RecordDetailFragment target, View source)
    {
        this.target = target;

        // Each lookup searches the given source view. The layout must contain every id with a
        // matching type, or construction stops at the first failure.
        target.deleteProgramButton = Utils.findRequiredViewAsType(source, R.id.button_delete_record, "field 'deleteProgramButton'", AppCompatButton.class);
        target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_bar_horizontal, "field 'progressBarHorizontal'", ProgressBar.class);
        target.channelImageView = Utils.findRequiredViewAsType(source, R.id.channel_imageView, "field 'channelImageView'", AppCompatImageView.class);
        target.channelNumber = Utils.findRequiredViewAsType(source, R.id.channel_number, "field 'channelNumber'", AppCompatTextView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", AppCompatTextView.class);
        target.recordTimeDuration = Utils.findRequiredViewAsType(source, R.id.record_time_duration, "field 'recordTimeDuration'", AppCompatTextView.class);
        target.programDescription = Utils.findRequiredViewAsType(source, R.id.program_description, "field 'programDescription'", AppCompatTextView.class);
        target.programTitle = Utils.findRequiredViewAsType(source, R.id.program_title_textView, "field 'programTitle'", AppCompatTextView.class);
        target.programDate = Utils.findRequiredViewAsType(source, R.id.program_date_textView, "field 'programDate'", AppCompatTextView.class);
        target.programHour = Utils.findRequiredViewAsType(source, R.id.program_hour_textView, "field 'programHour'", AppCompatTextView.class);
        target.castProgram = Utils.findRequiredViewAsType(source, R.id.cast_program, "field 'castProgram'", AppCompatTextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind()
    {
        RecordDetailFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding never holds the fragment
        // after this call.
        this.target = null;

        // Nulling these drops references to the old view tree. Any later use of a bound field
        // before a new bind will hit null.
        target.deleteProgramButton = null;
        target.progressBarHorizontal = null;
        target.channelImageView = null;
        target.channelNumber = null;
        target.channelName = null;
        target.recordTimeDuration = null;
        target.programDescription = null;
        target.programTitle = null;
        target.programDate = null;
        target.programHour = null;
        target.castProgram = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
