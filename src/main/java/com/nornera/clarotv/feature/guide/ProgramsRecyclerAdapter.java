/*
 * Drives the TV guide grid, in which each channel row holds its own horizontal list of programs,
 * and keeps the visible rows at one shared horizontal offset. When a user drags a row, its scroll
 * listener calls scroll(dx, position). That call adds dx to the offset, moves the fragment's hours
 * bar and scrolls the other visible rows by the same amount. The scrolling flag stops those
 * programmatic scrolls from feeding back into scroll. Rows that attach later jump straight to the
 * stored offset, and updateStatus turns a channel's arrow flag on or off from its first visible
 * program cell.
 */
package com.nornera.clarotv.feature.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProgramsRecyclerAdapter extends RecyclerView.Adapter<ProgramsRecyclerAdapter.ChannelRowHolder> {

    private List<Channel> channelList;
    private Calendar startTime;
    private Context context;
    private GuideFragment fragment;
    private RecyclerView mainList;
    /**
     * True only while this adapter is moving rows itself, so the onScrolled callbacks those moves
     * trigger do not call scroll again and cascade across the rows.
     */
    private boolean scrolling = false;
    /**
     * Running sum of the distances passed to scroll(distance, position). For example, after
     * scrolls of 120 and -20 it is 100, and a newly attached row places its first program 100
     * pixels left of the row start.
     */
    private int offset;
    private RecyclerView.RecycledViewPool mPool;
    /**
     * Set only by the four-argument constructor; updateStatus and resetStatus notify it when a
     * channel's arrow flag changes.
     */
    private ChannelsRecyclerAdapter channelsRecyclerAdapter;

    public ProgramsRecyclerAdapter(List<Channel> channelList, GuideFragment fragment, Calendar startTime) {
        this.channelList = channelList;
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.startTime = startTime;
    }

    public ProgramsRecyclerAdapter(List<Channel> channelList, GuideFragment fragment, Calendar startTime, ChannelsRecyclerAdapter channelsRecyclerAdapter) {
        this.channelList = channelList;
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.startTime = startTime;
        this.channelsRecyclerAdapter = channelsRecyclerAdapter;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so both scroll methods can walk the visible channel rows.
        this.mainList = recyclerView;
    }

    @Override
    public void onViewAttachedToWindow(ChannelRowHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A row coming into view is jumped to the shared offset, and the flag keeps that jump from
        // being propagated to the other rows.
        scrolling = true;
        LinearLayoutManager llm = (LinearLayoutManager) holder.recyclerView.getLayoutManager();
        llm.scrollToPositionWithOffset(0, -offset);
        scrolling = false;
    }

    @Override
    public void onBindViewHolder(ChannelRowHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    @Override
    public ChannelRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_schedules_item, parent, false);

        return new ChannelRowHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Channel getItem(int position) {
        return channelList.get(position);
    }


    /**
     * The position argument is the row that produced the scroll; it is skipped because it has
     * already moved. Holders are found through the tag that bind sets on each item view.
     */
    public void scroll(int distance, int position) {
        scrolling = true;
        offset += distance;
        fragment.updateHoursBarPosition(distance);

        // Only rows currently laid out are adjusted; rows that attach later catch up in
        // onViewAttachedToWindow.
        int visibleItems = mainList.getLayoutManager().getChildCount();
        for (int i = 0; i < visibleItems; i++) {
            View v = mainList.getLayoutManager().getChildAt(i);
            ChannelRowHolder holder = (ChannelRowHolder) v.getTag();
            if (holder.position != position)
                holder.recyclerView.scrollBy(distance, 0);
        }
        scrolling = false;
    }

    /**
     * Scrolls only the first visible row and leaves the flag unset, so that row's listener passes
     * the move on through scroll(dx, position), updating the offset and the other rows.
     */
    public void scroll(int distance) {
        if (mainList.getLayoutManager().getChildCount() > 0) {
            View v = mainList.getLayoutManager().getChildAt(0);
            ChannelRowHolder holder = (ChannelRowHolder) v.getTag();
            holder.recyclerView.scrollBy(distance, 0);
        }
    }


    public class ChannelRowHolder extends RecyclerView.ViewHolder {
        int position = 0;
        @BindView(R.id.recycler)
        public RecyclerView recyclerView;
        List<Program> items;
        LinearLayoutManager layoutManager;
        ProgramRowAdapter adapter;

        public ChannelRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            items = new ArrayList<>();
            mPool = new RecyclerView.RecycledViewPool();
            // Allows up to 50 recycled program views of view type 0 in this row's pool.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 50);
            layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter gets the same items list that bind later clears and refills.
            adapter = new ProgramRowAdapter(items, startTime, fragment);
            recyclerView.setAdapter(adapter);
        }

        public void bind(final Channel channel, final int position) {
            this.position = position;

            // A recycled holder must drop the listener from its previous bind, or it would keep
            // reporting the old channel and position.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Scrolls in a row whose channel id is -10 are not passed on to the other
                    // rows.
                    if (!scrolling && channel.getChannelId() != -10) {
                        scroll(dx, position);
                    }
                }
            });

            items.clear();
            items.addAll(channel.getSchedules());
            adapter.configureList(items, startTime);
            adapter.setChannelImage(getItem(position).getLogo());
            adapter.setChannelNumber(String.valueOf(getItem(position).getChannelNumber()));
            adapter.setChannelName(getItem(position).getChannelName());
            adapter.setChannel(getItem(position));
            adapter.notifyDataSetChanged();
            // Lets scroll look up the holder from a child view of the main list.
            itemView.setTag(this);
        }

        /**
         * The arrow is turned on only when the first visible program cell reports "invisible". The
         * method returns early when the adapter position is out of range, when nothing is visible,
         * or when the flag already matches, so the channels list is refreshed only on a real
         * change.
         */
        public void updateStatus() {
            int position = getAdapterPosition();
            if (position >= channelList.size() || position < 0)
                return;
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstPosition == -1)
                return;
            View cv = recyclerView.getLayoutManager().findViewByPosition(firstPosition);
            if (cv == null)
                return;

            boolean showTitle = false;
            ProgramRowAdapter.RowHolder firstCell = null;
            firstCell = (ProgramRowAdapter.RowHolder) recyclerView.getLayoutManager().findViewByPosition(firstPosition).getTag();

            String status = null;
            if (firstCell != null) {
                firstCell.checkVisibility();
                status = firstCell.getVisibility();
            }

            showTitle = status != null && !status.equals("") && status.equals("invisible");
            if (showTitle == channelList.get(position).isArrow()) {
                return;
            }

            channelList.get(position).setArrow(showTitle);
            channelsRecyclerAdapter.notifyItemChanged(position);
        }

        /**
         * Uses the position stored by bind rather than the current adapter position.
         */
        public void resetStatus() {
            channelList.get(position).setArrow(false);
            channelsRecyclerAdapter.notifyItemChanged(position);
        }
    }
}
