/*
 * Adds bottom spacing to RecyclerView items by comparing each view's adapter position with the
 * adapter's last index.
 */
package com.nornera.clarotv.widget.customdecorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a fixed space below every item but the last.
 */
public class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public VerticalSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items the last index is 4, so positions 0 to 3 get the spacing as their bottom
        // offset and position 4 gets none.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
