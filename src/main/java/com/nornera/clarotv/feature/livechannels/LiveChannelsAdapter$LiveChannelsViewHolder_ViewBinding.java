/*
 * Fills the live-channel row holder's category text and nested list fields from an inflated row,
 * and unbind clears them. The ids and field names match the BindView annotations on
 * LiveChannelsAdapter.LiveChannelsViewHolder, whose constructor calls ButterKnife.bind.
 */
package com.nornera.clarotv.feature.livechannels;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class LiveChannelsAdapter$LiveChannelsViewHolder_ViewBinding implements Unbinder {
    private LiveChannelsAdapter.LiveChannelsViewHolder target;

    @UiThread
    public LiveChannelsAdapter$LiveChannelsViewHolder_ViewBinding(LiveChannelsAdapter.LiveChannelsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has another type; the
        // quoted field name goes into that error.
        target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category_textView, "field 'categoryTextView'", AppCompatTextView.class);
        target.programRecycler = Utils.findRequiredViewAsType(source, R.id.programs_recycler, "field 'programRecycler'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveChannelsAdapter.LiveChannelsViewHolder target = this.target;
        // A second unbind throws, since the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryTextView = null;
        target.programRecycler = null;
    }
}
