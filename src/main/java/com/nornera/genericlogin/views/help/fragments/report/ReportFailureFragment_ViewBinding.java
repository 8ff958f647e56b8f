/*
 * Wires ReportFailureFragment to its layout for ButterKnife. The constructor fills the three
 * widget fields and routes clicks on the send button to submit(). unbind clears those fields and
 * the listener so the fragment no longer holds the views.
 */
package com.nornera.genericlogin.views.help.fragments.report;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class ReportFailureFragment_ViewBinding implements Unbinder {
  private ReportFailureFragment target;

  private View view680;

  public ReportFailureFragment_ViewBinding(final ReportFailureFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type, and names the field in
    // the message.
    target.failureOptionsGroup = Utils.findRequiredViewAsType(source, R.id.report_failure_options, "field 'failureOptionsGroup'", RadioGroup.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEdit'", EditText.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.message, "field 'commentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_failure, "method 'submit'");
    view680 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ReportFailureFragment target = this.target;
    // A second unbind fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failureOptionsGroup = null;
    target.emailEdit = null;
    target.commentEdit = null;

    // Removing the listener releases the anonymous class, which holds the fragment.
    view680.setOnClickListener(null);
    view680 = null;
  }
}
