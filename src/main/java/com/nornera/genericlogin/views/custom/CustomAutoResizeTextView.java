package com.nornera.genericlogin.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for layouts whose text shrinks to fit its width.
 */
public class CustomAutoResizeTextView extends AppCompatTextView {

    public CustomAutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoSizeTextTypeUniformWithConfiguration(10, 24, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
