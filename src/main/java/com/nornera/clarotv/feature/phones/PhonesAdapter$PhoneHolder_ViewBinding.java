/*
 * Connects a PhonesAdapter.PhoneHolder to the alias and phone text views of its item layout, then
 * releases them. The constructor looks up each view by id and fails if it is missing or has
 * another type, and unbind clears both fields.
 */
package com.nornera.clarotv.feature.phones;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class PhonesAdapter$PhoneHolder_ViewBinding implements Unbinder {
  private PhonesAdapter.PhoneHolder target;

  @UiThread
  public PhonesAdapter$PhoneHolder_ViewBinding(PhonesAdapter.PhoneHolder target, View source) {
    this.target = target;

    target.alias = Utils.findRequiredViewAsType(source, R.id.alias_textView, "field 'alias'", AppCompatTextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_textView, "field 'phone'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhonesAdapter.PhoneHolder target = this.target;
    // Target is nulled on the first call, so unbind can succeed only once per binding and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alias = null;
    target.phone = null;
  }
}
