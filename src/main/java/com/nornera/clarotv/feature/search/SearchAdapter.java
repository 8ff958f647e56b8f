/*
 * Shows search results in a RecyclerView with one row per SearchResult, where a result stands for
 * one program or a group of programs. Each row is inflated with its own ProgramPresenter and
 * progress dialog. Binding fills the channel and time fields according to how many programs the
 * result holds and whether they share a channel, then wires two click targets. The schedule card
 * either fetches one program's detail through the holder's presenter and opens ProgramActivity, or
 * opens SearchListActivity with the whole program list. The channel card opens
 * GuideVerticalActivity or that same list. The adapter keeps the list reference it is given, so
 * its owner's in-place changes appear after notifyDataSetChanged.
 */
package com.nornera.clarotv.feature.search;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.guide.GuideVerticalActivity;
import com.nornera.clarotv.feature.program.ProgramActivity;
import com.nornera.clarotv.feature.program.ProgramPresenter;
import com.nornera.clarotv.feature.program.ProgramView;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.channel.SearchResult;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.genericlogin.Application;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    /**
     * Shared with the caller; getItemCount, getItem and the bind code all read it directly.
     */
    private List<SearchResult> resultList;
    private Context context;

    public SearchAdapter(List<SearchResult> resultList, Context context) {
        this.resultList = resultList;
        this.context = context;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_search_item, parent, false);
        // Each holder gets its own presenter that reports back to that holder, so a detail fetch
        // answers only the row that started it.
        SearchViewHolder holder = new SearchViewHolder(itemView, context);
        holder.setPresenter(new ProgramPresenter(holder));

        return holder;
    }

    /**
     * Every bind replaces both click listeners and writes the channel fields in each branch, so a
     * recycled row keeps nothing from its previous result. The listeners capture this bind's
     * record and position.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final SearchViewHolder holder, final int position) {

        final SearchResult record = getItem(position);



        holder.schedules_cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A result with at most one program opens that program directly, and a larger
                // group opens the list screen. Example: a series with three airings has size 3 and
                // goes to callProgramList.
                if (record.getProgramList().size() <= 1) {
                    callProgram(holder, record, position);
                }
                else {
                    callProgramList(record);
                }
            }
        });


        // Computed once per bind and also captured by the channel card listener below.
        boolean isFromSingleChannel = isFromSingleChannel(resultList.get(position).getProgramList());
        // Single-program rows show the record's own channel and start time. Rows with several
        // programs show the first program's start time and make the multiple-items indicator
        // visible.
        if (record.getProgramList().size() <= 1) {

            holder.multiple_items_indicator.setVisibility(View.INVISIBLE);
            holder.channel_name_textView.setText(String.valueOf(record.getChannel()));
            holder.channel_number_textView.setText(record.getChannelNumber());
            holder.program_duration_textView.setText(Utility.getInstance().getDateUtility()
                    .searchFormatDate(record.getStartTime()));
            GlideUtil.loadImage(holder.channel_imageView.getContext(), holder.channel_imageView,
                    R.drawable.ic_image_placeholder, record.getLogo());

        }else{
            holder.multiple_items_indicator.setVisibility(View.VISIBLE);
            holder.program_duration_textView.setText(Utility.getInstance().getDateUtility()
                    .searchFormatDate(resultList.get(position).getProgramList().get(0).getStartTime()));
            // Channel fields are shown only when every grouped program has the same channel
            // number. Otherwise the logo becomes the placeholder and the name and number are
            // blanked, which also clears values left from a recycled row.
            if (isFromSingleChannel) {
                GlideUtil.loadImage(holder.channel_imageView.getContext(), holder.channel_imageView,
                        R.drawable.ic_image_placeholder, record.getLogo());
                holder.channel_name_textView.setText(String.valueOf(record.getChannel()));
                holder.channel_number_textView.setText(record.getChannelNumber());

            } else {
                holder.channel_imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_placeholder));
                holder.channel_name_textView.setText("");
                holder.channel_number_textView.setText("");

            }
        }
        holder.channel_cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A one-program list counts as single-channel, so the program list opens only for
                // a result whose programs span several channel numbers and whose serie id is
                // nonzero. Every other result opens the guide for the record's channel.
                if (isFromSingleChannel || (record.getSerieId() == 0)) {
                    callVerticalGuide(record);
                } else {
                    callProgramList(record);
                }
            }
        });

        // Pre-Lollipop devices need explicit sizes and margins for the card layout
        if (!Utility.getInstance().getVersionUtility().isLollipop()) {
            // Dimensions come from the application context and the cast truncates them to whole
            // pixels. The channel column gets a fixed width with margins on the left, top and
            // bottom only, and the schedule column fills its parent.
            FrameLayout.LayoutParams channelParams = new FrameLayout.LayoutParams((int) Application.getContext().getResources().getDimension(R.dimen.recycler_item_width), FrameLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams scheduleParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    (int) Application.getContext().getResources().getDimension(R.dimen.ancho_resumen_small),
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            imageParams.gravity = Gravity.CENTER;
            channelParams.setMargins((int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat),
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat),0,
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat));
            scheduleParams.setMargins((int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat_left_top),
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat_left_top),
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat),
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat));
            imageParams.setMargins(0, (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat_left_top),0,0);


            holder.channelLinear.setLayoutParams(channelParams);
            holder.scheduleLinear.setLayoutParams(scheduleParams);
            holder.channel_imageView.setLayoutParams(imageParams);
        }
        // Set on every row, whichever branch ran above.
        holder.program_title_textView.setText(String.valueOf(record.getProgramTitle()));
    }

    /**
     * Compares each program's channel number, parsed as an int, with the last differing value
     * seen, and any mismatch makes the result false; the loop starts at the first program, which
     * matches itself. A parse failure ends the scan in the catch and returns the value reached so
     * far, so a non-numeric first number or an empty list gives true. Example: numbers "5", "5",
     * "7" give false, and "5", "5" give true.
     */
    public boolean isFromSingleChannel(List<Program> programList) {
        boolean isSingle = true;


        int lastChannel;

        try {
            lastChannel = Integer.parseInt(programList.get(0).getChannelNumber());
            for (int i = 0; i < programList.size(); i++) {
                if (lastChannel != Integer.parseInt(programList.get(i).getChannelNumber())) {
                    lastChannel = Integer.parseInt(programList.get(i).getChannelNumber());
                    isSingle = false;

                }
            }
        } catch (Exception e) {

        }


        return isSingle;
    }

    /**
     * Builds a Channel from the record and passes it as the "channel" extra. The record's channel
     * number must parse as an int, or parseInt throws NumberFormatException before the activity
     * starts.
     */
    public void callVerticalGuide(SearchResult record) {
        Intent intent = new Intent(context, GuideVerticalActivity.class);

        Channel channel = new Channel();
        channel.setChannelId(record.getChannelId());
        channel.setChannelName(record.getChannel());
        channel.setChannelNumber(Integer.parseInt(record.getChannelNumber()));
        channel.setLogo(record.getLogo());
        intent.putExtra("channel", channel);
        context.startActivity(intent);
    }


    public void callProgramList(SearchResult record) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The cast needs the program list to be an ArrayList at runtime;
        // SearchFragment.configureList builds these lists as ArrayList. SearchListActivity reads
        // them back under the same "program" key.
        intent.putParcelableArrayListExtra("program", (ArrayList<Program>) record.getProgramList());
        context.startActivity(intent);
    }

    /**
     * Starts an asynchronous detail fetch for the record's schedule id. The holder shows its
     * dialog and later calls back through setProgram, where the loaded program is completed with
     * the record's schedule, channel and time fields before ProgramActivity opens.
     */
    public void callProgram(SearchViewHolder holder, SearchResult record, int position) {
        holder.getProgramDetail(record.getScheduleId(), new OnProgramLoaded() {
            @Override
            public void onProgramLoaded(Program program) {
                Intent intent = new Intent(context, ProgramActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The fetch is asynchronous and the list may change meanwhile. If the position is
                // now past the end, nothing opens. Otherwise the fields come from the clicked
                // record.
                if (position < resultList.size()) {
                    program.setScheduleId(record.getScheduleId());
                    program.setLogo(record.getLogo());
                    program.setStartTime(record.getStartTime());
                    program.setChannelNumber(record.getChannelNumber());
                    program.setChannel(record.getChannel());
                    // Description and title are copied up from the nested information object,
                    // which is also sent on its own as the "information" extra.
                    program.setDescription(program.getInformation().getDescription());
                    program.setTitle(program.getInformation().getTitle());


                    intent.putExtra("program", program);
                    intent.putExtra("information", program.getInformation());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts results, not programs: a grouped series is a single row.
        return resultList.size();
    }

    public SearchResult getItem(int position) {
        return resultList.get(position);
    }


    /**
     * Called by the holder when a detail fetch succeeds; showErrorMessage only dismisses the
     * dialog and never calls it.
     */
    interface OnProgramLoaded {
        void onProgramLoaded(Program program);
    }

    /**
     * Holds the row views bound by ButterKnife and acts as the view side of its ProgramPresenter,
     * forwarding the presenter's result to the callback of the click that asked for it.
     */
    public static class SearchViewHolder extends RecyclerView.ViewHolder implements ProgramView.ProgramDetailView {

        @BindView(R.id.schedule_linearLayout)
        public LinearLayout scheduleLinear;

        @BindView(R.id.channel_linearLayout)
        public LinearLayout channelLinear;

        @BindView(R.id.schedules_item_cardView)
        public CardView schedules_cardView;

        @BindView(R.id.channel_cardView)
        public CardView channel_cardView;

        @BindView(R.id.program_title_textView)
        public TextView program_title_textView;

        @BindView(R.id.program_hour_textView)
        public TextView program_duration_textView;

        @BindView(R.id.channel_imageView)
        public ImageView channel_imageView;


        @BindView(R.id.channel_number)
        public TextView channel_number_textView;

        @BindView(R.id.channel_name)
        public TextView channel_name_textView;

        @BindView(R.id.record1_imageView)
        public ImageView record_imageView;

        @BindView(R.id.favorite_imageView)
        public ImageView favorite_imageView;

        @BindView(R.id.multiple_items_indicator)
        public ImageView multiple_items_indicator;

        private ProgramPresenter controller;
        private ProgressDialog dialog;
        /**
         * Overwritten by each getProgramDetail call, so setProgram always reports to the callback
         * stored last.
         */
        private OnProgramLoaded callBack;

        public SearchViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Built once per row and reused for every fetch; its message is the loading string
            // from the application resources.
            dialog = AlertUtility.build().getProgressDialog(context, "",
                    Application.getContext().getResources().getString(R.string.cargando), false);
        }

        /**
         * Requires setPresenter to have run first, as onCreateViewHolder arranges, because the
         * request goes through controller.
         */
        public void getProgramDetail(int scheduleId, OnProgramLoaded callBack) {
            // Shown before the request and dismissed in setProgram or showErrorMessage.
            dialog.show();
            this.callBack = callBack;
            controller.getScheduledProgramDetail(scheduleId);
        }

        @Override
        public void setProgram(Program program) {
            dialog.dismiss();
            callBack.onProgramLoaded(program);
        }

        @Override
        public void setPresenter(ProgramPresenter presenter) {
            controller = presenter;
        }

        @Override
        public void showErrorMessage(String errorMessage, int status) {
            dialog.dismiss();
        }

        @Override
        public void showRetryMessage() {

        }
    }

}
