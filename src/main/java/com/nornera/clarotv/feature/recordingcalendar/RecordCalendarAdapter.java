/*
 * Shows the recording calendar as a sticky-header list: each RecordCalendar is a section whose
 * date is the header and whose recordings are the rows. The counting methods read the sections
 * list directly, so neither the list nor any section's recordings may be null. setSections
 * replaces the whole list and refreshes every section. Each bound row shows channel and program
 * data and rewrites its layout params on pre-Lollipop devices. A tap on a row builds a detail
 * holder and starts RecordDetailActivity from the owning fragment for a result.
 */
package com.nornera.clarotv.feature.recordingcalendar;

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
import com.nornera.clarotv.feature.recording.RecordDetailActivity;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.model.recording.RecordCalendar;
import com.nornera.clarotv.model.recording.Recording;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.genericlogin.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zakariya.stickyheaders.SectioningAdapter;

public class RecordCalendarAdapter extends SectioningAdapter {

    List<RecordCalendar> sections = new ArrayList<>();
    /**
     * Owning fragment: it supplies the context for image loading and starts the detail activity,
     * so the result comes back to it.
     */
    RecordingCalendarFragment fragment;
    /**
     * Read once when the adapter is created, so capitalize keeps using this locale even if the
     * default changes later.
     */
    Locale locale = Locale.getDefault();

    public RecordCalendarAdapter(List<RecordCalendar> sections, RecordingCalendarFragment fragment) {
        // Goes through setSections so construction and later updates share the same
        // assign-and-refresh path.
        setSections(sections, fragment);
    }

    public List<RecordCalendar> getSections() {
        return sections;
    }

    public void setSections(List<RecordCalendar> sections, RecordingCalendarFragment fragment) {
        this.sections = sections;
        this.fragment = fragment;
        // Full refresh, since the new list may differ in any section, header or row.
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return sections.get(sectionIndex).getRecordings().size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section shows a date header and footers are never used, so onBindHeaderViewHolder
        // runs for each section index.
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.recycler_recordcalendar_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.recycler_recordcalendar_header, parent, false);
        return new HeaderViewHolder(view);
    }


    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // A plain, empty view at full width and wrap-content height; it carries no content of its
        // own.
        final View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        final RecordCalendar calendar = sections.get(sectionIndex);

        final ItemViewHolder vh = (ItemViewHolder) viewHolder;
        final Recording item = calendar.getRecordings().get(itemIndex);

        // Only the first character is upper-cased, so "canal uno" becomes "Canal uno"; a null or
        // empty name shows as an empty string.
        vh.channelName.setText(capitalize(item.getChannelName()));
        vh.channelNumber.setText(String.valueOf(item.getChannelNumber()));
        vh.programTitle.setText(item.getTitle());
        vh.channelNumber.setText(String.valueOf(item.getChannelNumber()));
        // Despite the field's name, this shows the recording's start time as formatted by the date
        // utility.
        vh.programDuration.setText(Utility.getInstance().getDateUtility().formatProgramDateFromTimeStamp(item.getStartTime()));
        GlideUtil.loadImage(fragment.getContext(), vh.channelImageView, R.drawable.ic_image_placeholder, item.getLogo());

        // Single recordings hide the second and third record icons and other recordings show them.
        // Both branches set visibility because a recycled holder still carries the state of the
        // row it showed before.
        if (item.getIsOnce()) {
            vh.record2_imageView.setVisibility(View.INVISIBLE);
            vh.record3_imageView.setVisibility(View.INVISIBLE);
        } else {
            vh.record2_imageView.setVisibility(View.VISIBLE);
            vh.record3_imageView.setVisibility(View.VISIBLE);
        }

        // Only before Lollipop are the card sizes and margins rebuilt in code from dimension
        // resources; on later versions the inflated layout is left as it is.
        if (!Utility.getInstance().getVersionUtility().isLollipop()) {
            FrameLayout.LayoutParams channelParams = new FrameLayout.LayoutParams((int) Application.getContext().getResources().getDimension(R.dimen.recycler_item_width), FrameLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams scheduleParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams((int) Application.getContext().getResources().getDimension(R.dimen.ancho_resumen_small),
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            imageParams.gravity = Gravity.CENTER;

            // The channel block gets the same margin on its left, top and bottom but none on the
            // right, so the gap between the two blocks comes from the schedule block's left
            // margin.
            channelParams.setMargins((int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat),
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat),
                    0,
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat)
            );

            // Left and top use one dimension and right and bottom another.
            scheduleParams.setMargins((int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat_left_top),
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat_left_top),
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat),
                    (int) Application.getContext().getResources().getDimension(R.dimen.card_margin_kitkat)
            );
            vh.channelLinear.setLayoutParams(channelParams);
            vh.scheduleLinear.setLayoutParams(scheduleParams);
            vh.channelImageView.setLayoutParams(imageParams);
        }

        // A new listener is set on every bind and replaces the one from this holder's previous
        // row. It captures item, so a tap acts on the bound recording and does not use the
        // position argument.
        vh.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // A minimal Channel with only logo, name and number, built for the detail
                        // screen.
                        Channel channel = new Channel();
                        channel.setLogo(item.getLogo());
                        channel.setChannelName(item.getChannelName());
                        channel.setChannelNumber(item.getChannelNumber());

                        RecordDetailActivity.RecordingDetailViewHolder holder = new RecordDetailActivity.RecordingDetailViewHolder();
                        holder.setChannel(channel);
                        holder.setRecordingId(item.getRecordingId());

                        // With no recording programs the tap does nothing. Otherwise the first
                        // program is changed in place with the recording's title and start time
                        // before it is passed on, so the Program object inside the recording is
                        // modified too.
                        if (item.getRecordingPrograms().size() > 0) {
                            Program p = item.getRecordingPrograms().get(0);
                            p.setTitle(item.getTitle());
                            p.setStartTime(item.getStartTime());
                            holder.setRecording(p);

                            Intent intent = new Intent(view.getContext(), RecordDetailActivity.class);
                            // The "from" extra tells the detail screen that it was opened from the
                            // calendar.
                            intent.putExtra("from", RecordDetailActivity.CALENDAR_OF_RECORDING);
                            intent.putExtra("recording_detail", holder);

                            // Started through the fragment, so the result for request code 444 is
                            // delivered to the fragment's onActivityResult.
                            fragment.startActivityForResult(intent, 444);
                        }
                    }
                }
        );
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        final RecordCalendar calendar = sections.get(sectionIndex);
        final HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
        // The header shows the section's date string exactly as stored, with no formatting.
        vh.titleTextView.setText(calendar.getDate());
    }

    /**
     * Looks up its child views once at creation, so each bind only sets values on them.
     */
    public static class ItemViewHolder extends SectioningAdapter.ItemViewHolder {

        AppCompatTextView programTitle;
        AppCompatTextView programDuration;
        AppCompatImageView channelImageView;
        AppCompatTextView channelNumber;
        AppCompatTextView channelName;
        CardView channelCard;
        CardView scheduleCard;
        LinearLayout scheduleLinear;
        LinearLayout channelLinear;
        AppCompatImageView record1_imageView;
        AppCompatImageView record2_imageView;
        AppCompatImageView record3_imageView;
        private OnItemClickListener onItemClickListener;

        public ItemViewHolder(View itemView) {
            super(itemView);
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

        public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
            // Only the schedule area takes clicks; taps elsewhere in the row do nothing.
            scheduleLinear.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onClick(view, getAdapterPosition());
                        }
                    }
            );
        }
    }

    public static class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        AppCompatTextView titleTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleTextView = (AppCompatTextView) itemView.findViewById(R.id.record_calendar_header_textView);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Upper-cases the first character using the adapter's locale and leaves the rest unchanged;
     * null or empty input returns an empty string, never null.
     */
    private String capitalize(String value) {
        if (value != null && value.length() > 0) {
            return value.substring(0, 1).toUpperCase(locale) + value.substring(1);
        }

        return "";
    }

}
