/*
 * Connects AboutFragment's annotated field and click methods to views in its layout, and later
 * removes those links. The constructor looks up the version text view and the two clickable rows.
 * It wires each row to its handler through a listener that ignores rapid repeat taps. unbind
 * reverses all of this.
 */
package com.nornera.genericlogin.views.help.fragments.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;

    /**
     * Kept only so unbind can remove the listeners later.
     */
    private View termsAndConditionsView;
    private View supportView;

    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or has the wrong type; the quoted text names the member in
        // that error.
        target.versionText = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'versionText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.app_terms_and_conditions, "method 'onTermsAndConditionsClicked'");
        termsAndConditionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTermsAndConditionsClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_support, "method 'onSupportClicked'");
        supportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSupportClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AboutFragment target = this.target;
        // unbind may run only once; a second call fails because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionText = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable.
        termsAndConditionsView.setOnClickListener(null);
        termsAndConditionsView = null;
        supportView.setOnClickListener(null);
        supportView = null;
    }
}
