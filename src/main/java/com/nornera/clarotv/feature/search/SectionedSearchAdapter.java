/*
 * Renders a list of Search sections as a sticky-header list: every section gets a header with its
 * label, one row per program and no footer. The sections list is kept by reference, so the owner
 * refills it and calls a notify method. Tapping a row's channel card opens GuideVerticalActivity
 * with a Channel built from the program. Tapping the schedule area has the row's own
 * ProgramPresenter fetch the program detail behind a progress dialog, then opens ProgramActivity.
 * Each ItemViewHolder is the ProgramDetailView for its presenter, so the request's result comes
 * back into that row.
 */
package com.nornera.clarotv.feature.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.guide.GuideVerticalActivity;
import com.nornera.clarotv.feature.program.ProgramActivity;
import com.nornera.clarotv.feature.program.ProgramPresenter;
import com.nornera.clarotv.feature.program.ProgramView;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.channel.Search;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.genericlogin.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zakariya.stickyheaders.SectioningAdapter;

public class SectionedSearchAdapter extends SectioningAdapter {

    /**
     * Fixed when the adapter is built; capitalize uses it for the first letter of channel names.
     */
    Locale locale = Locale.getDefault();
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    List<Search> sections = new ArrayList<>();
    SearchListFragment fragment;
    Context context;

    /**
     * The context is used for the progress dialogs in item holders and to start activities from
     * row taps.
     */
    public SectionedSearchAdapter(List<Search> sections
            , SearchListFragment fragment
    ,Context context) {
        setSections(sections, fragment);
        this.context = context;
    }

    public List<Search> getSections() {
        return sections;
    }

    /**
     * Stores the caller's list itself, not a copy, and also sets the fragment used to build the
     * ProgramActivity intent.
     */
    public void setSections(List<Search> sections, SearchListFragment fragment) {
        this.sections = sections;
        this.fragment = fragment;
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // A section with an empty program list shows only its header.
        return sections.get(sectionIndex).getProgramList().size();
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_recordcalendar_item, parent, false);
      // The adapter's context, not the parent's, is passed because the holder builds its progress
      // dialog from it.
      return new ItemViewHolder(view, context);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_recordcalendar_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // Empty placeholder holder for the sticky-header layout, sized to the full width and to
        // its content height.
        View ghost = new View(parent.getContext());
        ghost.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(ghost);
    }


    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        final Search section = sections.get(sectionIndex);
        final Program item = section.getProgramList().get(itemIndex);
        final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // Holders are recycled, so the record icons are hidden on every bind; nothing here shows
        // them.
        itemViewHolder.record1_imageView.setVisibility(View.INVISIBLE);
        itemViewHolder.record2_imageView.setVisibility(View.INVISIBLE);
        itemViewHolder.record3_imageView.setVisibility(View.INVISIBLE);
        itemViewHolder.channelName.setText(capitalize(item.getChannel()));
        itemViewHolder.channelNumber.setText(item.getChannelNumber());
        itemViewHolder.programTitle.setText(item.getProgramTitle());
        // The duration field shows the formatted start time of the program.
        itemViewHolder.programDuration.setText(Utility.getInstance().getDateUtility().formatDateToHour(item.getStartTime()));
        GlideUtil.loadImage(itemViewHolder.channelImageView.getContext(), itemViewHolder.channelImageView, R.drawable.ic_image_placeholder, item.getLogo());


        // When isLollipop() is false, the cards' and logo's layout params are replaced with
        // explicit sizes and margins from dimension resources.
        if (Utility.getInstance().getVersionUtility().isLollipop() == false) {
            FrameLayout.LayoutParams channelCardParams = new FrameLayout.LayoutParams((int) Application.getContext().getResources().getDimension(R.dimen.recycler_item_width), ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams schedulecardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams((int)Application.getContext().getResources().getDimension(R.dimen.ancho_resumen_small),ViewGroup.LayoutParams.WRAP_CONTENT);
            imageLayoutParams.gravity = Gravity.CENTER;


            // The channel card gets left, top and bottom margins but no right margin; the schedule
            // card has its own left and top dimension plus the common margin on the right and
            // bottom.
            channelCardParams.setMargins((int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat), (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat), 0, (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat));
            schedulecardParams.setMargins((int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat_left_top), (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat_left_top), (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat), (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat));

            itemViewHolder.channelLinear.setLayoutParams(channelCardParams);
            itemViewHolder.scheduleLinear.setLayoutParams(schedulecardParams);
            itemViewHolder.channelImageView.setLayoutParams(imageLayoutParams);
        }

        // Set again on every bind so the listener captures the program currently bound to this
        // recycled holder.
        itemViewHolder.channelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, GuideVerticalActivity.class);
                Channel channel = new Channel();
                channel.setChannelId(item.getChannelId());
                channel.setChannelName(item.getChannel());
                // The channel number must be a decimal integer string; otherwise parseInt throws
                // and the guide is not opened.
                channel.setChannelNumber(Integer.parseInt(item.getChannelNumber()));
                channel.setLogo(item.getLogo());
                intent.putExtra("channel", channel);
                context.startActivity(intent);
            }
        });

        // A new presenter is attached on every bind, so getProgramDetail always has a controller;
        // it must be set before getProgramDetail is called.
        itemViewHolder.setPresenter(new ProgramPresenter(itemViewHolder));
        itemViewHolder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Shows the holder's dialog and starts the detail request; the callback runs from
                // setProgram when the result arrives.
                itemViewHolder.getProgramDetail(item.getScheduleId(), new SearchAdapter.OnProgramLoaded() {
                    @Override
                    public void onProgramLoaded(Program program) {
                        Intent intent = new Intent(fragment.getContext(), ProgramActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The fetched program is given the row's schedule id, logo, time, duration
                        // and channel fields, then title and description from its information,
                        // which must be non-null here.
                        program.setScheduleId(item.getScheduleId());
                        program.setLogo(item.getLogo());
                        program.setStartTime(item.getStartTime());
                        program.setDuration(item.getDuration());
                        program.setChannelNumber(item.getChannelNumber());
                        program.setChannel(item.getChannel());
                        program.setDuration(item.getDuration());
                        program.setDescription(program.getInformation().getDescription());
                        program.setTitle(program.getInformation().getTitle());

                        intent.putExtra("program", program);
                        intent.putExtra("information", program.getInformation());
                        // Started from the adapter's context although the intent was built with
                        // the fragment's.
                        context.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        final Search section = sections.get(sectionIndex);
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        headerViewHolder.titleTextView.setText(section.getHeader());
    }


    private String capitalize(final String line) {
        // Upper-cases only the first character; null or empty input gives "". For example "canal"
        // becomes "Canal".
        return null != line && line.length() > 0 ? line.substring(0, 1).toUpperCase(locale) + line.substring(1) : "";
    }




    /**
     * Row holder that also acts as the detail view for its ProgramPresenter: getProgramDetail
     * stores a callback and shows a dialog, and setProgram or showErrorMessage closes it.
     */
    public static class ItemViewHolder extends SectioningAdapter.ItemViewHolder implements ProgramView.ProgramDetailView {

        AppCompatTextView programTitle;
        AppCompatTextView programDuration;
        CardView channelCard;
        CardView scheduleCard;
        AppCompatImageView channelImageView;
        AppCompatTextView channelNumber;
        AppCompatTextView channelName;
        AppCompatImageView record1_imageView;
        AppCompatImageView record2_imageView;
        AppCompatImageView record3_imageView;
        private ProgressDialog dialog;
        LinearLayout channelLinear;
        LinearLayout scheduleLinear;
        private SearchAdapter.OnProgramLoaded callBack;
        private OnItemClickListener onItemClickListener;
        private ProgramPresenter controller;

        public ItemViewHolder(View itemView, Context context) {
            super(itemView);

            // One dialog per holder, built when the holder is created from the context the adapter
            // passes in.
            dialog = AlertUtility.build().getProgressDialog(context, "", Application.getContext().getResources().getString(R.string.cargando), false);
            programTitle = (AppCompatTextView) itemView.findViewById(R.id.program_title);
            programDuration = (AppCompatTextView) itemView.findViewById(R.id.program_duration);
            channelImageView = (AppCompatImageView) itemView.findViewById(R.id.channel_imageView);
            channelNumber = (AppCompatTextView) itemView.findViewById(R.id.channel_number);
            channelName = (AppCompatTextView) itemView.findViewById(R.id.channel_name);
            channelCard = (CardView) itemView.findViewById(R.id.channel_cardView);
            scheduleCard = (CardView) itemView.findViewById(R.id.schedules_item_cardView);
            record1_imageView = (AppCompatImageView) itemView.findViewById(R.id.record1_imageView);
            record2_imageView = (AppCompatImageView) itemView.findViewById(R.id.record2_imageView);
            record3_imageView = (AppCompatImageView) itemView.findViewById(R.id.record3_imageView);
            channelLinear = (LinearLayout) itemView.findViewById(R.id.channel_linearLayout);
            scheduleLinear = (LinearLayout) itemView.findViewById(R.id.schedule_linearLayout);
        }

        public void setOnItemClickListener(final OnItemClickListener listener) {
            scheduleLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the holder's adapter position, which counts header rows as well as
                    // items and is -1 while the holder is being removed.
                    listener.onClick(view, (ItemViewHolder.this.getAdapterPosition()));

                }
            });
        }


        /**
         * Only the latest callback is kept, so if a second tap comes before the first result, that
         * first result goes to the second callback.
         */
        public void getProgramDetail(int scheduleId, SearchAdapter.OnProgramLoaded callBack) {
            dialog.show();
            this.callBack = callBack;
            controller.getScheduledProgramDetail(scheduleId);
        }


        @Override
        public void showRetryMessage() {

        }



        @Override
        public void showErrorMessage(String message, int code) {
            // On error the dialog closes and the callback is not called, so no screen opens.
            dialog.dismiss();
        }

        @Override
        public void setProgram(Program program) {
            dialog.dismiss();
            // Calls the callback stored by the most recent getProgramDetail; setProgram before any
            // getProgramDetail has no callback to call.
            callBack.onProgramLoaded(program);
        }

        @Override
        public void setPresenter(ProgramPresenter presenter) {
            this.controller = presenter;
        }
    }

    public static class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        AppCompatTextView titleTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleTextView = (AppCompatTextView) itemView.findViewById(R.id.record_calendar_header_textView);
        }
    }

    interface OnProgramLoaded {
        void onProgramLoaded(Program program);
    }
    /**
     * Receives the tapped view and the holder's adapter position.
     */
    public interface OnItemClickListener {
        void onClick(View view,int position);

    }
}
