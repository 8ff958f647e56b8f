/*
 * Connects a TermsAndConditionsFragment's webView field to the R.id.webview view of the given
 * layout on construction, and sets the field back to null on unbind.
 */
package com.nornera.genericlogin.views.help;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

/**
 * Binds the web view that shows the terms.
 */
public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
    private TermsAndConditionsFragment target;

    public TermsAndConditionsFragment_ViewBinding(TermsAndConditionsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the view is missing or is not a WebView, naming the
        // field in its message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        TermsAndConditionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
