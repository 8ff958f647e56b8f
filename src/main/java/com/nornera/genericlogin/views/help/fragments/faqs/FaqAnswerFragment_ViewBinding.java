/*
 * Fills FaqAnswerFragment's two text view fields from its layout and clears them again on unbind.
 */
package com.nornera.genericlogin.views.help.fragments.faqs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class FaqAnswerFragment_ViewBinding implements Unbinder {
    private FaqAnswerFragment target;

    public FaqAnswerFragment_ViewBinding(FaqAnswerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or is not a TextView.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
        target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answer_textView, "field 'answerTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FaqAnswerFragment target = this.target;
        // A second unbind fails, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.answerTextView = null;
    }
}
