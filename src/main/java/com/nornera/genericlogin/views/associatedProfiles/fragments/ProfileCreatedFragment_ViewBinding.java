/*
 * Binds the required pin TextView of ProfileCreatedFragment by id and releases it on unbind; a
 * second unbind throws because target is already cleared.
 */
package com.nornera.genericlogin.views.associatedProfiles.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class ProfileCreatedFragment_ViewBinding implements Unbinder {
    private ProfileCreatedFragment target;

    public ProfileCreatedFragment_ViewBinding(ProfileCreatedFragment target, View source) {
        this.target = target;

        // The layout must contain account_profile_pin as a TextView or the bind fails.
        target.pin = Utils.findRequiredViewAsType(source, R.id.account_profile_pin, "field 'pin'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileCreatedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pin = null;
    }
}
