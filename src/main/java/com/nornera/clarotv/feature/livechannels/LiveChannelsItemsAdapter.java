/*
 * Shows the programs of one live channel as clickable cards in a RecyclerView and opens the
 * program detail screen for a tapped card. The adapter reads every row from the LiveChannel's
 * program list, fills the card from that Program and sets its progress bar from the share of
 * airtime already passed. Each view holder gets its own ProgramPresenter when it is created. A tap
 * asks that presenter for the schedule's detail while a loading dialog shows, and the reply comes
 * back through the holder's setProgram, which hands the program to the stored callback that starts
 * ProgramActivity.
 */
package com.nornera.clarotv.feature.livechannels;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.program.ProgramActivity;
import com.nornera.clarotv.feature.program.ProgramPresenter;
import com.nornera.clarotv.feature.program.ProgramView;
import com.nornera.clarotv.model.channel.LiveChannel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.genericlogin.Application;

import java.util.ArrayList;

public class LiveChannelsItemsAdapter extends RecyclerView.Adapter<LiveChannelsItemsAdapter.LiveChannelsItemsViewHolder>{


    Context context;
    LiveChannel liveChannel;

    public LiveChannelsItemsAdapter(Context context, LiveChannel liveChannel) {
        this.context = context;
        this.liveChannel = liveChannel;
    }

    /**
     * Position indexes straight into the channel's program list, so it must be below getItemCount.
     */
    public Program getItem(int position) {
        return liveChannel.getPrograms().get(position);
    }
    @Override
    public void onBindViewHolder(@NonNull LiveChannelsItemsViewHolder holder, int position) {

        getItem(position);

        GlideUtil.loadImage(context, holder.channelImageView, R.drawable.ic_image_placeholder, getItem(position).getLogo());

        holder.channelTextView.setText(getItem(position).getChannel());
        holder.programTextView.setText(getItem(position).getProgramTitle());

        holder.channelNumberTextView.setText(getItem(position).getChannelNumber());

        holder.programProgressBar.setProgress(elapsedPercentage(getItem(position)));

        holder.channelCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail is fetched again by schedule id rather than taken from the row's
                // Program. The lambda runs only when the presenter answers through setProgram, and
                // ProgramActivity receives the fetched program, its information and the plan list
                // under the keys program, information and acquire_plan.
                holder.getProgramDetail(getItem(position).getScheduleId(), program -> {

                    Intent intent = new Intent(context, ProgramActivity.class);
                    intent.putExtra("program", program);
                    intent.putExtra("information", program.getInformation());
                    // The cast requires getWhereBelongs to return an ArrayList; any other List
                    // type fails here at runtime.
                    intent.putStringArrayListExtra("acquire_plan", (ArrayList<String>) program.getWhereBelongs());
                    context.startActivity(intent);

                });

            }
        });

    }

    // Percentage of the program's duration that has already elapsed, in whole minutes.
    public int elapsedPercentage(Program program) {

        // The subtraction and the divisions by 1000 and 60 run in integer arithmetic before the
        // float conversion, so both values are whole minutes. For a 90-minute program started 45
        // minutes 40 seconds ago, 45 / 90 * 100 gives 50.
        float programDuration = (program.getEndTime() - program.getStartTime()) / 1000 / 60;

        float elapsedMinutes = (System.currentTimeMillis() - program.getStartTime()) / 1000 / 60;

        // A program shorter than one minute has zero duration, and the float division then yields
        // infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0. Before the start
        // the result is negative, and after the end it is above 100.
        float percentage = (elapsedMinutes / programDuration) * 100;

        return Math.round(percentage);

    }

    @NonNull
    @Override
    public LiveChannelsItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_live_channels_item_program_item, parent, false);
        // The adapter's context, not the parent's, goes to the holder, which uses it to build the
        // loading dialog. The holder is then both the presenter's view and, through setPresenter,
        // the presenter's owner.
        LiveChannelsItemsViewHolder viewHolder = new LiveChannelsItemsViewHolder(view, context);
        viewHolder.setPresenter(new ProgramPresenter(viewHolder));

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return liveChannel.getPrograms().size();
    }

    /**
     * Besides holding the row's views, the holder acts as the program-detail view for its
     * presenter, so network replies for a row land here.
     */
    public static class LiveChannelsItemsViewHolder extends RecyclerView.ViewHolder implements ProgramView.ProgramDetailView {

        @BindView(R.id.live_channel_cardView) CardView channelCardView;
        @BindView(R.id.channel_imageView) AppCompatImageView channelImageView;
        @BindView(R.id.channel_textView) AppCompatTextView channelTextView;
        @BindView(R.id.channel_number_textView) AppCompatTextView channelNumberTextView;
        @BindView(R.id.program_textView) AppCompatTextView programTextView;
        @BindView(R.id.program_progressBar) ProgressBar programProgressBar;

        @Override
        public void setPresenter(ProgramPresenter presenter) {
            this.presenter = presenter;
        }

        interface OnProgramLoaded {
            void onProgramLoaded(Program program);
        }

        /**
         * Only the callback of the most recent getProgramDetail call is kept.
         */
        OnProgramLoaded callBack;
        private ProgressDialog dialog;

        ProgramPresenter presenter;

        private final Context context;

        LiveChannelsItemsViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = context;
            // With a null context no dialog is built, yet getProgramDetail, setProgram and
            // showErrorMessage all use it.
            if(context != null) {
                this.dialog = AlertUtility.build().getProgressDialog(context, "",
                        Application.getContext().getResources().getString(R.string.cargando), false);
            }
        }

        /**
         * The callback is stored before the request starts so that setProgram finds it when the
         * presenter replies.
         */
        public void getProgramDetail(int scheduleId, OnProgramLoaded callBack) {
            dialog.show();
            this.callBack = callBack;
            presenter.getScheduledProgramDetail(scheduleId);
        }

        @Override
        public void setProgram(@Nullable Program program) {

            dialog.dismiss();
            callBack.onProgramLoaded(program);

        }

        @Override
        public void showErrorMessage(String message, int errorType) {
            // On failure only the dialog closes; the callback is not called, so no detail screen
            // opens.
            dialog.dismiss();
        }

        @Override
        public void showRetryMessage() {}

    }

}
