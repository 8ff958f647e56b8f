/*
 * Fills ConfirmTokenFragment's three EditText fields from the inflated view by resource id, and
 * clears them again on unbind. ButterKnife's required lookup fails at bind time if an id is
 * missing or is not an EditText.
 */
package com.nornera.genericlogin.views.assistance.fragments.confirm;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class ConfirmTokenFragment_ViewBinding implements Unbinder {

    private ConfirmTokenFragment target;

    public ConfirmTokenFragment_ViewBinding(ConfirmTokenFragment target, View source) {
        this.target = target;

        // The string names the field and is used only in the error raised when the lookup fails.
        target.tokenEdit = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenEdit'", EditText.class);
        target.newPasswordEdit = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPasswordEdit'", EditText.class);
        target.confirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPasswordEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        ConfirmTokenFragment target = this.target;
        // Unbinding works only once: target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tokenEdit = null;
        target.newPasswordEdit = null;
        target.confirmPasswordEdit = null;
    }
}
