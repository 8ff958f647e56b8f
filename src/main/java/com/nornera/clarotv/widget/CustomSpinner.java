/*
 * Adds no behaviour to AppCompatSpinner; its single constructor is the one layout inflation uses.
 */
package com.nornera.clarotv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The toolbar's section spinner.
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
