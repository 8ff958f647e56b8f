/*
 * Binds AssistanceSuccessfulFragment's messageText to the message TextView in the given source
 * view, failing if that view is missing or of another type, and nulls the field on unbind.
 */
package com.nornera.genericlogin.views.assistance.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class AssistanceSuccessfulFragment_ViewBinding implements Unbinder {
  private AssistanceSuccessfulFragment target;

  public AssistanceSuccessfulFragment_ViewBinding(AssistanceSuccessfulFragment target, View source) {
    this.target = target;

    target.messageText = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    AssistanceSuccessfulFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageText = null;
  }
}
