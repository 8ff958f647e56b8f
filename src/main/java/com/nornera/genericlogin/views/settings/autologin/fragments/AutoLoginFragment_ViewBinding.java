/*
 * Connects AutoLoginFragment to its layout. The constructor finds the required switch, assigns it
 * to the fragment field and routes its checked changes to onAutoLoginChecked. unbind undoes this
 * exactly once, clearing both the field and the listener.
 */
package com.nornera.genericlogin.views.settings.autologin.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class AutoLoginFragment_ViewBinding implements Unbinder {
  private AutoLoginFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view2131296689;

  @UiThread
  public AutoLoginFragment_ViewBinding(final AutoLoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_auto_login, "field 'autoLoginSwitch' and method 'onAutoLoginChecked'");
    target.autoLoginSwitch = Utils.castView(view, R.id.switch_auto_login, "field 'autoLoginSwitch'", Switch.class);
    view2131296689 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onAutoLoginChecked(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoLoginFragment target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoLoginSwitch = null;

    ((CompoundButton) view2131296689).setOnCheckedChangeListener(null);
    view2131296689 = null;
  }
}
