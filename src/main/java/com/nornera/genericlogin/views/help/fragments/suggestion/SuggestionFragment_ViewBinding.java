/*
 * Wires SuggestionFragment to its layout for ButterKnife. The constructor fills the phone, email
 * and comment fields and routes clicks on the send button to submit(). unbind clears them and
 * detaches the listener.
 */
package com.nornera.genericlogin.views.help.fragments.suggestion;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class SuggestionFragment_ViewBinding implements Unbinder {
  private SuggestionFragment target;

  private View view681;

  public SuggestionFragment_ViewBinding(final SuggestionFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source or the view is not an EditText, and names the field
    // in the message.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'phoneEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEdit'", EditText.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.message, "field 'commentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_suggestion, "method 'submit'");
    view681 = view;
    // Quick repeat clicks are dropped, so one tap sends one suggestion.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionFragment target = this.target;
    // A second unbind fails fast, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.emailEdit = null;
    target.commentEdit = null;

    // Detaching the listener drops its reference to the fragment.
    view681.setOnClickListener(null);
    view681 = null;
  }
}
