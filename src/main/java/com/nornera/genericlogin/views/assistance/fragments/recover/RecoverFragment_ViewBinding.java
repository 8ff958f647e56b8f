/*
 * Fills RecoverFragment's three EditText fields and its options Spinner from the inflated view by
 * resource id, and clears them on unbind. ButterKnife's required lookup fails at bind time if an
 * id is missing or has the wrong view type.
 */
package com.nornera.genericlogin.views.assistance.fragments.recover;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class RecoverFragment_ViewBinding implements Unbinder {

    private RecoverFragment target;

    public RecoverFragment_ViewBinding(RecoverFragment target, View source) {
        this.target = target;

        target.idNumberEdit = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumberEdit'", EditText.class);
        target.passportEdit = Utils.findRequiredViewAsType(source, R.id.id_passport, "field 'passportEdit'", EditText.class);
        target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameEdit'", EditText.class);
        // The spinner is looked up as a Spinner, so the recover_user_options id must refer to one.
        target.recoverUserOptionsSpinner = Utils.findRequiredViewAsType(source, R.id.recover_user_options, "field 'recoverUserOptionsSpinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        RecoverFragment target = this.target;
        // Unbinding works only once: target is nulled before the fields, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idNumberEdit = null;
        target.passportEdit = null;
        target.usernameEdit = null;
        target.recoverUserOptionsSpinner = null;
    }
}
