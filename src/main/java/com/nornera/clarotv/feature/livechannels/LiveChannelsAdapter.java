/*
 * A RecyclerView adapter with one row per LiveChannel entry. Each row shows the entry's category
 * name and a nested RecyclerView whose LiveChannelsItemsAdapter receives the whole entry. The row
 * holder's views are assigned by ButterKnife when the holder is built.
 */
package com.nornera.clarotv.feature.livechannels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.LiveChannel;

import java.util.List;

public class LiveChannelsAdapter extends RecyclerView.Adapter<LiveChannelsAdapter.LiveChannelsViewHolder> {

    Context context;
    /**
     * The list reference is kept as given, so changes the caller makes to it appear on the next
     * bind.
     */
    List<LiveChannel> liveChannels;

    public LiveChannelsAdapter(Context context, List<LiveChannel> liveChannels) {
        this.context = context;
        this.liveChannels = liveChannels;
    }

    public LiveChannel getItem(int position) {
        return liveChannels.get(position);
    }

    @Override
    public int getItemCount() {
        return liveChannels.size();
    }

    @Override
    public void onBindViewHolder(LiveChannelsViewHolder holder, int position) {

        holder.categoryTextView.setText(getItem(position).getCategoryName());

        // A new inner adapter is built on every bind, so a recycled row never keeps the previous
        // entry's items.
        LiveChannelsItemsAdapter programAdapter = new LiveChannelsItemsAdapter(context, getItem(position));

        holder.programRecycler.setHasFixedSize(true);
        holder.programRecycler.setAdapter(programAdapter);
    }

    @Override
    public LiveChannelsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against the parent for layout params but not attached; RecyclerView
        // attaches them itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_live_channels_item, parent, false);
        return new LiveChannelsViewHolder(view);
    }


    public class LiveChannelsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_textView)
        AppCompatTextView categoryTextView;

        @BindView(R.id.programs_recycler)
        RecyclerView programRecycler;

        public LiveChannelsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
