/*
 * A LinearLayoutManager in its default vertical, non-reversed layout, with no behaviour added.
 */
package com.nornera.clarotv.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLayoutManager extends LinearLayoutManager {

    public CustomLayoutManager(Context context) {
        super(context);
    }
}
