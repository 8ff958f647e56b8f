package com.nornera.clarotv.feature.guide;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.Constants;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.program.ProgramActivity;
import com.nornera.clarotv.feature.program.ProgramPresenter;
import com.nornera.clarotv.feature.program.ProgramView;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.genericlogin.Application;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Adapter that shows a sectioned list with sticky headers <br>
 * The list: list contains {@link Section} and a {@link Section} contains: <br>
 * 1. The header data. <br>
 * 2. The list of programs of the section. <br>
 */

public class GuideVerticalAdapter extends SectioningAdapter {


    /**
     * Schedule id that marks a blank placeholder row. The row is cleared of text and icons, kept
     * visible, and does nothing when clicked.
     */
    private static final int FILLER_SCHEDULE_ID = -1;
    /**
     * Header view types returned by getSectionHeaderUserType. Any type other than HEADER is built
     * and bound as the channel header.
     */
    private final int HEADER = 1;
    private final int FIRST_HEADER = 2;
    public static final String VISIBLE = "visible";
    public static final String INVISIBLE = "invisible";
    public String channelNumber, channelName;
    public DisplayMetrics displayMetrics;
    /**
     * The parent fragment.
     */
    private BaseFragment fragment;

    /**
     * The adapter data
     */
    private List<Section> list;
    private Channel channel;

    private Utility utility;

    /**
     * Constructor, args.
     *
     * @param list     The Adapter data
     * @param fragment The fragment that shows the list
     */
    public GuideVerticalAdapter(List<Section> list, BaseFragment fragment) {
        // The list is kept by reference. The fragment clears and refills this same list, so the
        // adapter always reads its current contents.
        this.list = list;
        this.fragment = fragment;
        displayMetrics = fragment.getResources().getDisplayMetrics();
        utility = Utility.getInstance();
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_program_item, parent, false);
        // The holder needs the fragment's activity for its progress dialog. If getActivity() is
        // null here, the holder builds no dialog.
        RowHolder rowHolder = new RowHolder(view, fragment.getActivity());
        // Each row holder gets its own presenter, so a detail request answers only the row that
        // made it.
        rowHolder.setPresenter(new ProgramPresenter(rowHolder));
        return rowHolder;
    }

    /**
     * Method to set the Header View.
     */
    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout = inflater.inflate(R.layout.recycler_recordcalendar_header, parent, false);
        SectioningAdapter.HeaderViewHolder vh = new HeaderViewHolder(layout);

        // FIRST_HEADER (section 0) uses the channel layout. If inflating it throws, the plain text
        // header built above is returned instead, and the error is logged.
        if (headerUserType != HEADER) {

            try {
                View firstHeaderLayout = inflater.inflate(R.layout.recycler_channel_header, parent, false);
                vh = new FirstHeaderViewHolder(firstHeaderLayout);
            } catch (Exception e) {
                Log.e("onCreateHeaderView", e.toString());
            }


        }
        return vh;
    }

    /**
     * Method to add the Header data for the sections.
     */
    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {


        // The header object's type depends on the view type. HEADER sections hold a String day
        // label, and the first section holds the Channel, so each cast below relies on that
        // pairing.
        if (headerUserType == HEADER) {
            Object header = list.get(sectionIndex).getHeader();
            ((HeaderViewHolder) viewHolder).titleTextView.setText((String) header);
        } else {
            Channel header = (Channel) list.get(sectionIndex).getHeader();
            ((FirstHeaderViewHolder) viewHolder).chanelName.setText(header.getChannelName() + "");
            ((FirstHeaderViewHolder) viewHolder).channelNumber.setText(header.getChannelNumber() + "");
            GlideUtil.loadImage(((FirstHeaderViewHolder) viewHolder).channelLogo.getContext(),((FirstHeaderViewHolder) viewHolder).channelLogo,R.drawable.ic_image_placeholder_big,header.getLogo());
        }

    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // The ghost header is a bare view: full width and wrapped height.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(final ItemViewHolder holder, final int sectionIndex, final int itemIndex, int itemType) {

        // Holders are reused, so the branches below set all three record icons and the card
        // visibility on every bind. This keeps a recycled row from showing a previous program's
        // state.
        RowHolder viewHolder = (RowHolder) holder;
        final Program program = list.get(sectionIndex).getProgramList().get(itemIndex);
        viewHolder.program_title_textView.setText(program.getProgramTitle() + "");
        viewHolder.program_hour_textView.setText(utility.getDateUtility().formatScheduleDateInTimeStamp(program.getStartTime(), program.getEndTime()) + "");

        // A recording id above zero marks a recorded program. A one-time recording shows one icon,
        // and a repeating one shows all three.
        if (program.getRecordingId() > 0) {
            if (program.isOnce()) {
                viewHolder.record1.setVisibility(View.VISIBLE);
                viewHolder.record2.setVisibility(View.INVISIBLE);
                viewHolder.record3.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.record1.setVisibility(View.VISIBLE);
                viewHolder.record2.setVisibility(View.VISIBLE);
                viewHolder.record3.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.record1.setVisibility(View.INVISIBLE);
            viewHolder.record2.setVisibility(View.INVISIBLE);
            viewHolder.record3.setVisibility(View.INVISIBLE);
        }

        viewHolder.record1.setVisibility(program.getRecordingId() > 0 ? View.VISIBLE : View.INVISIBLE);

        // Placeholder rows drop the listener a recycled holder may carry and return before a new
        // one is set.
        if (program.getScheduleId() == FILLER_SCHEDULE_ID) {
            viewHolder.schedule_item_cardView.setOnClickListener(null);
            viewHolder.record1.setVisibility(View.INVISIBLE);
            viewHolder.record2.setVisibility(View.INVISIBLE);
            viewHolder.record3.setVisibility(View.INVISIBLE);
            viewHolder.program_hour_textView.setText("");
            viewHolder.program_title_textView.setText("");
            viewHolder.schedule_item_cardView.setVisibility(View.VISIBLE);
            return;
        }

        // Rows with schedule id -10 keep their space in the list, because INVISIBLE still takes
        // part in layout, but their card is not drawn.
        if (program.getScheduleId() == -10) {
            viewHolder.schedule_item_cardView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.schedule_item_cardView.setVisibility(View.VISIBLE);
        }


        // The listener captures the program and its section and item index for the click.
        viewHolder.schedule_item_cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (program.getScheduleId() == FILLER_SCHEDULE_ID) {
                    return;
                }

                // Get the detail program
                viewHolder.getProgramDetail(program.getScheduleId(), new RowHolder.OnProgramLoaded() {
                    @Override
                    public void onProgramLoaded(Program programDetail) {
                        Intent intent = new Intent(fragment.getActivity(), ProgramActivity.class);
                        // The loaded detail is a separate Program. The row's recording id and once
                        // flag are copied onto it from the list entry at the captured indices.
                        programDetail.setRecordingId(list.get(sectionIndex).getProgramList().get(itemIndex).getRecordingId());
                        programDetail.setOnce(list.get(sectionIndex).getProgramList().get(itemIndex).isOnce());
                        Program detail = programDetail;
                        // setChannel must have been called before any row is clicked, because the
                        // channel id comes from that field.
                        detail.setChannelId(channel.getChannelId());
                        intent.putExtra("program", detail);
                        intent.putExtra("information", detail.getInformation());
                        // This cast needs getWhereBelongs to return an ArrayList at runtime. Any
                        // other List type throws ClassCastException.
                        intent.putStringArrayListExtra("acquire_plan", (ArrayList<String>) detail.getWhereBelongs());
                        // Started from the fragment with RESULT_ACTIVITY_PROGRAM, so the result is
                        // delivered to the fragment rather than only to the activity.
                        fragment.startActivityForResult(intent, Constants.RESULT_ACTIVITY_PROGRAM);
                    }
                });

            }
        });

        // The holder is stored as the item view's tag, so code that has only the view can reach
        // the row.
        holder.itemView.setTag(viewHolder);
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    /**
     * Channel used when a row is clicked; see onBindItemViewHolder.
     */
    public void setChannel(Channel channel) {
        this.channel = channel;
    }


    @Override
    public int getNumberOfSections() {
        return list.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Every section must have a non-null program list. The channel section has an empty one,
        // so it shows only its header.
        return list.get(sectionIndex).getProgramList().size();
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section has a header, including the channel section, which has no rows.
        return true;
    }

    /**
     * Method to set the type of the first header.
     */
    @Override
    public int getSectionHeaderUserType(int sectionIndex) {
        // Only section 0 gets the channel header, so the Section holding the Channel must be at
        // index 0 of the list.
        if (sectionIndex == 0) {

            return FIRST_HEADER;
        }
        return HEADER;
    }


    /**
     * The class to hold the data for put in the header and items of a section.
     */
    public static class Section {

        /**
         * The header data of the section.
         */
        private Object header;
        /**
         * The list of the items in the recycler of the section.
         */
        private List<Program> programList;


        /**
         * Start time used to order sections. It stays null when the two-argument constructor is
         * used.
         */
        private String startTime;

        /**
         * @param header      The header of the Section
         * @param programList The list of data adapter
         * @param startTime   The program time
         */
        public Section(Object header, List<Program> programList, String startTime) {
            this.header = header;
            this.programList = programList;
            this.startTime = startTime;
        }

        /**
         * @param header      The header of the Section
         * @param programList The list of data adapter
         */
        public Section(Object header, List<Program> programList) {
            this.header = header;
            this.programList = programList;
        }

        public Object getHeader() {
            return header;
        }

        public void setHeader(Object header) {
            this.header = header;
        }

        public List<Program> getProgramList() {
            return programList;
        }

        public void setProgramList(List<Program> programList) {
            this.programList = programList;
        }

        public String getStartTime() {
            return startTime;
        }
    }

    /**
     * Override Sectioning adapter to show a text view. The Headers Views.
     **/
    public static class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

        AppCompatTextView titleTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleTextView = (AppCompatTextView) itemView.findViewById(R.id.record_calendar_header_textView);
        }
    }

    /**
     * Header of the first section, shows the channel name, number and logo.
     **/
    public static class FirstHeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

        @BindView(R.id.channel_name)
        AppCompatTextView chanelName;
        @BindView(R.id.channel_number)
        AppCompatTextView channelNumber;
        @BindView(R.id.channel_imageView)
        AppCompatImageView channelLogo;

        public FirstHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ViewHolder for a program row of the adapter.
     */
    public static class RowHolder extends SectioningAdapter.ItemViewHolder implements ProgramView.ProgramDetailView {

        @BindView(R.id.record1_imageView)
        AppCompatImageView record1;

        @BindView(R.id.record2_imageView)
        AppCompatImageView record2;
        @BindView(R.id.record3_imageView)
        AppCompatImageView record3;

        /**
         * The textView for name of program
         */
        @BindView(R.id.program_title_textView)
        AppCompatTextView program_title_textView;
        /**
         * The textView for the start and end hours of the program
         */
        @BindView(R.id.program_hour_textView)
        AppCompatTextView program_hour_textView;
        @BindView(R.id.schedules_item_cardView)
        CardView schedule_item_cardView;
        @BindView(R.id.linear_pogramacion)
        LinearLayout linearLayout;
        /**
         * The progress dialog shown while the program detail loads.
         */
        private ProgressDialog dialog;
        /**
         * The context of the holder.
         */
        public final Context context;
        /**
         * The controller for the program.
         */
        private ProgramPresenter controller;
        private OnProgramLoaded callBack;
        /**
         * Stays VISIBLE until the first layout pass runs checkVisibility.
         */
        private String visibility = VISIBLE;


        /**
         * @param itemView The view of the layout
         * @param context  The context used to build the progress dialog
         */
        RowHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.context = context;
            if (context != null) {
                dialog = AlertUtility.build().getProgressDialog(context, "", Application.getContext().getResources().getString(R.string.cargando), false);
            }

            // Visibility is re-evaluated after every layout pass of the view tree, not only once.
            linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    checkVisibility();
                }
            });

            // New holders start with the card hidden. onBindItemViewHolder sets the real
            // visibility.
            schedule_item_cardView.setVisibility(View.INVISIBLE);

        }


        /**
         * This interface define when the program is loaded.
         */
        interface OnProgramLoaded {
            /**
             * When the program loaded shows the program view.
             *
             * @param program The program
             */
            void onProgramLoaded(Program program);
        }


        /**
         * Method to load the detail of a program.
         *
         * @param scheduleId   The scheduleId of the program to load.
         * @param onProgramLoaded The object to call when the program loaded.
         */
        public void getProgramDetail(int scheduleId, OnProgramLoaded onProgramLoaded) {
            // Needs setPresenter to have been called, which the adapter does right after
            // construction. Each call replaces the stored callback, so only the latest request's
            // callback runs.
            dialog.show();
            this.callBack = onProgramLoaded;
            this.controller.getScheduledProgramDetail(scheduleId);
        }

        /**
         * Method to set the program data in the view program
         *
         * @param program The program to show.
         */
        @Override
        public void setProgram(Program program) {
            // Called with the loaded detail. It closes the dialog and hands the program to the
            // callback from the last getProgramDetail.
            dialog.dismiss();
            callBack.onProgramLoaded(program);
        }

        /**
         * Method to set the program controller and interface.
         *
         * @param presenter The program controller.
         */
        @Override
        public void setPresenter(ProgramPresenter presenter) {
            this.controller = presenter;
        }

        /**
         * If an error occurs, dismisses the progress dialog.
         *
         * @param message The message of the error.
         * @param type    The type to identify the kind of error.
         */
        @Override
        public void showErrorMessage(String message, int type) {
            // Errors only close the dialog. The callback is not called, so no program screen
            // opens.
            dialog.dismiss();
        }

        /**
         * No retry message is shown by the row.
         */
        @Override
        public void showRetryMessage() {

        }

        public String getVisibility() {
            return visibility;
        }


        /**
         * getLocalVisibleRect fills the rect itself and returns true when any part of the title is
         * drawn on screen, not clipped away by its parents.
         */
        public void checkVisibility() {

            Rect scrollBounds = new Rect();
            linearLayout.getHitRect(scrollBounds);
            if (program_title_textView.getLocalVisibleRect(scrollBounds)) {
                visibility = VISIBLE;
            } else {
                visibility = INVISIBLE;
            }
        }

    }


}
