/*
 * Shows one day of the TV guide as two vertically synced RecyclerViews, a channel column and a
 * schedule grid, under a horizontal hour bar built from the page's date. A GuidePresenter set
 * through setPresenter does the loading and reports back through setChannelList,
 * setPreviousChannelList, onRefresh and showErrorMessage. Those callbacks append, prepend or
 * replace rows in channelsList and scheduleList, which the two adapters share. Scrolling one list
 * scrolls the other, and the endless listeners ask the presenter for the next or previous page,
 * with firstItemPosition holding the absolute offset of the first loaded row. Every load, retry
 * and refresh path calls the controller directly, so setPresenter must run before any of them.
 */
package com.nornera.clarotv.feature.guide;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.Constants;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.favoritechannels.FavoriteChannelsActivity;
import com.nornera.clarotv.feature.guide.categoryguide.OrderedByCategoryGuideActivity;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.feature.program.ProgramFragment;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.date.DateChannel;
import com.nornera.clarotv.utility.enums.GuidebookSources;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.storage.UserDefaultUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.nornera.clarotv.widget.CustomHorizontalScrollView;
import com.nornera.clarotv.widget.CustomLayoutManager;
import com.nornera.clarotv.widget.CustomRecyclerView;
import com.nornera.clarotv.widget.CustomViewPager;
import com.nornera.clarotv.widget.EndlessRecyclerViewScrollListener;
import com.nornera.clarotv.widget.EndlessReversedRecyclerViewScrollListener;
import com.nornera.clarotv.widget.customdecorator.VerticalSpacingDecoration;
import com.nornera.genericlogin.Application;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.flurry.android.FlurryAgent;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements GuideView so the presenter can drive it, and OnDateSetListener so the date picker
 * built in createDatePicker reports the chosen day back to onDateSet.
 */
public class GuideFragment extends BaseFragment implements GuideView, CalendarDatePickerDialogFragment.OnDateSetListener {
    /**
     * Argument key for the GuidebookSources value, which onCreate reads with getSerializable; only
     * the second newInstance writes it.
     */
    public static final String GUIDE_SOURCE = "guideSource";
    public static final String IS_FAVORITE = "favorite";
    /**
     * Argument key for the page index in the parent's pager. Page 0 starts loading by itself in
     * onCreateView and gets the today variant of the hour list in createHoursBar.
     */
    private static final String POSITION = "position";
    /**
     * Argument key for the day. One factory writes it as a String and the other as a long, and
     * onCreate reads it with getLong.
     */
    private static final String DATE = "date";
    /**
     * Selects behaviour across the class: only defaultSource pages more or previous channels,
     * favorite links the two adapters and drops unfavorited rows, and category picks the host
     * activity on reconnect.
     */
    public GuidebookSources guidebookSources;

    @BindView(R.id.nothing_here_text)
    TextView nothing_here;

    @BindView(R.id.hourScrollView)
    CustomHorizontalScrollView hourScrollView;

    @BindView(R.id.loading_progress)
    ProgressBar progressBar;

    @BindView(R.id.loading_more_progress)
    ProgressBar progressMore;

    @BindView(R.id.loading_previous_progress)
    ProgressBar progressPrevious;

    @BindView(R.id.Channels_Recycler)
    CustomRecyclerView recyclerChannels;

    @BindView(R.id.Schedules_Recycler)
    CustomRecyclerView recyclerSchedules;

    @BindView(R.id.divider_channel)
    View channel_divider;

    @BindView(R.id.divider_schedule)
    View schedule_divider;

    @BindView(R.id.image_view_offline)
    AppCompatImageView offlineImageView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only createHoursBar changes this here. It adds 30 for every hour label it creates and does
     * not reset the value between rebuilds.
     */
    public int totalMinutes = 0;

    private CustomLayoutManager llmSchedules;
    private CustomLayoutManager llmChannels;
    /**
     * Holds the same Channel objects in the same order as scheduleList. Every insert and remove in
     * this class is applied to both lists at the same index, and both adapters are notified, so
     * channel rows and schedule rows stay aligned.
     */
    private List<Channel> channelsList;
    private List<Channel> scheduleList;
    private ChannelsRecyclerAdapter adapter;
    /**
     * Injected by setPresenter and never created here. Loading, retry, refresh and paging all go
     * through it.
     */
    private GuidePresenter controller;
    /**
     * Both endless listeners are recreated by every addScrollListeners call, so clear and
     * resetLayout replace them along with whatever loading state the old instances held.
     */
    private EndlessReversedRecyclerViewScrollListener endlessReversedRecyclerViewScrollListener;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private ProgramsRecyclerAdapter schedulesAdapter;
    private Animation transparentAnimationIn;
    private CalendarDatePickerDialogFragment datePicker;
    private Calendar myCalendar;
    /**
     * Page index from the arguments, read in onCreate and again in every onResume.
     */
    private int fragmentPosition;
    /**
     * Start-of-day time in milliseconds for this page. getDate, createDatePicker and
     * createHoursBar all derive their calendars from it, and setDate replaces it.
     */
    private long date;

    private DisplayMetrics metrics;
    private LinearLayout horizontalRowHours;
    private LinearLayout horizontalRowDate;
    private Utility utility;
    private View view;

    private Snackbar snackBar;
    /**
     * Offsets added to the layout manager's visible positions to turn them into absolute row
     * indexes across pages. firstItemPosition is the absolute index of the first loaded row, which
     * previous-page loads move toward 0.
     */
    private int lastItemPosition = 0;
    private int firstItemPosition = 0;
    private Context appContext;
    /**
     * Last scrollX reported by the hour bar. checkForArrowsVisibility resets row arrows when it is
     * 0 and updates them otherwise.
     */
    private int horizontalScrollPosition = 0;
    /**
     * Re-entrancy guard for scroll(). It is true only while one list is programmatically scrolling
     * the other.
     */
    private boolean scrolling;
    private AppCompatTextView dateTextView;

    /**
     * Set by onUserLoggedIn and onUserLoggedOut, and nothing here sets it back to false. Once set,
     * setChannelList stops doing its automatic horizontal scroll.
     */
    private boolean UserDidLogInOrLogOut = false;

    /**
     * New instance guide fragment.
     *
     * @param position the position
     * @param date     the date
     * @return the guide fragment
     */
    public static GuideFragment newInstance(int position, String date) {
        // Writes the date as a String and no source. onCreate reads DATE only with getLong and
        // reads the source as a serializable, so neither value this factory writes is used there.
        GuideFragment f = new GuideFragment();
        Bundle b = new Bundle();
        b.putInt(POSITION, position);
        b.putString(DATE, date);
        f.setArguments(b);
        return f;
    }

    /**
     * Creates new instance of guide fragment
     *
     * @param source   the guide source
     * @param position the position of the fragment in the view pager
     * @param date     a date of the guide
     * @return the new instance of guide fragment
     */
    public static GuideFragment newInstance(GuidebookSources source, int position, long date) {
        // Writes all three arguments in the types onCreate reads: the source as a serializable and
        // the date as a long in milliseconds.
        GuideFragment f = new GuideFragment();
        Bundle b = new Bundle();
        b.putSerializable(GUIDE_SOURCE, source);
        b.putInt(POSITION, position);
        b.putLong(DATE, date);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // State is built when this instance has none: on a fresh start, and when the system
        // restores the fragment after process death. setRetainInstance(true) keeps these fields
        // alive across configuration changes, so the retained lists, date and position are
        // reused. The application context is kept because it outlives the activity. This requires
        // a parent fragment whose activity is attached.
        super.onCreate(savedInstanceState);
        utility = Utility.getInstance();
        // channelsList is null only on an instance that has not built its state yet. A retained
        // instance skips this block and keeps its rows, date and position.
        if (channelsList == null) {
            myCalendar = Calendar.getInstance();
            channelsList = new ArrayList<>();
            scheduleList = new ArrayList<>();
            appContext = getParentFragment().getActivity().getApplicationContext();
            if (getArguments() != null) {
                guidebookSources = (GuidebookSources) getArguments().getSerializable(GUIDE_SOURCE);
                fragmentPosition = getArguments().getInt(POSITION);
                this.date = getArguments().getLong(DATE);
                // When arguments exist, the calendar set to now just above is replaced by one
                // built from the argument date.
                myCalendar = utility.getDateUtility().startTimeToCalendar(date);
            }
        }
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_guide, container, false);
        // Binds every @BindView field to the inflated layout. It must precede all view access
        // below, including createHoursBar, which also looks views up through the view field.
        ButterKnife.bind(this, view);
        FlurryAgent.logEvent("Show_Main_Guide");

        // Read again here because a retained instance does not rerun onCreate, and its host
        // activity may be new.
        appContext = getParentFragment().getActivity().getApplicationContext();

        // The retry snackbar is anchored to the activity's content view. showRetryMessage shows
        // it, and every successful load or error dismisses it.
        snackBar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));

        hourScrollView.setHorizontalScrollBarEnabled(false);

        //Terminar para mostrar el icono de no tiene acceso a internet
        GlideUtil.loadImage(getContext(), offlineImageView, R.drawable.ic_offline);
        offlineImageView.setColorFilter(ContextCompat.getColor(getActivity().getApplicationContext(), android.R.color.darker_gray));

        // Fade-in used on the empty-state text when a load ends with no channels.
        transparentAnimationIn = AnimationUtils.loadAnimation(appContext, R.anim.transparentar_in);

        setDividerVisibility(true);

        // Four colors for the refresh spinner, alternating accent and dark accent.
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getParentFragment().getContext(),
                        R.color.colorAccent),
                ContextCompat.getColor(getParentFragment().getContext(),
                        R.color.colorAccentDark),
                ContextCompat.getColor(getParentFragment().getContext(),
                        R.color.colorAccent),
                ContextCompat.getColor(getParentFragment().getContext(),
                        R.color.colorAccentDark));

        // Pull-to-refresh asks the presenter to reload. onRefresh, showErrorMessage and onStop all
        // turn the spinner off again.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        controller.refresh();
                    }
                }
        );

        // Lets the parent's pager swipe only when the hour bar is at an edge, so horizontal drags
        // inside the grid scroll the hours instead of changing pages.
        hourScrollView.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeLister() {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldX, int oldY) {

                // Stored for checkForArrowsVisibility, which runs when the scroll ends.
                horizontalScrollPosition = scrollX;

                DisplayMetrics metrics = new DisplayMetrics();

                // A freshly constructed DisplayMetrics is never filled here, so widthPixels is 0
                // and maxScroll is the child's width minus the bar's width, which is the largest
                // scrollX. For example, 2000 px of content in a 700 px bar gives 1300.
                int maxScroll = hourScrollView.getChildAt(0).getMeasuredWidth() - metrics.widthPixels - hourScrollView.getWidth();

                // At scrollX 0 the pager is enabled with direction left, at maxScroll it is
                // enabled with direction right, and anywhere between the pager is disabled with
                // direction any and no max length is passed.
                if (scrollX == 0) {
                    ((GuideParentFragment) (getParentFragment())).setEnableViewPager(true);
                    ((GuideParentFragment) (getParentFragment())).setSwipeDirection(CustomViewPager.SwipeDirection.left);
                    ((GuideParentFragment) (getParentFragment())).setMaxLenghtToScroll(scrollX);
                } else if (scrollX == maxScroll) {
                    ((GuideParentFragment) (getParentFragment())).setEnableViewPager(true);
                    ((GuideParentFragment) (getParentFragment())).setSwipeDirection(CustomViewPager.SwipeDirection.right);
                    ((GuideParentFragment) (getParentFragment())).setMaxLenghtToScroll(scrollX);
                } else {
                    ((GuideParentFragment) (getParentFragment())).setEnableViewPager(false);
                    ((GuideParentFragment) (getParentFragment())).setSwipeDirection(CustomViewPager.SwipeDirection.any);
                }
            }
        });
        // Returning true consumes every touch, so the hour bar cannot be dragged by the user. It
        // moves only through calls such as updateHoursBarPosition.
        hourScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Arrow states depend on horizontalScrollPosition, so they are refreshed once the bar
        // stops moving.
        hourScrollView.setOnScrollEnd(new CustomHorizontalScrollView.OnScrollEnd() {
            @Override
            public void onScrollEnd() {
                checkForArrowsVisibility();
            }
        });

        // Must run after the inflate on the first line of this method, since createHoursBar finds
        // hours_layout and date_layout through the view field.
        createHoursBar();

        // Each RecyclerView needs its own layout manager. llmChannels is also the one both endless
        // listeners watch, so paging follows the channel column.
        llmChannels = new CustomLayoutManager(appContext);
        llmChannels.setOrientation(LinearLayoutManager.VERTICAL);
        llmChannels.setSmoothScrollbarEnabled(true);

        llmSchedules = new CustomLayoutManager(appContext);
        llmSchedules.setOrientation(LinearLayoutManager.VERTICAL);
        llmSchedules.setSmoothScrollbarEnabled(true);

        recyclerChannels.setHasFixedSize(true);
        recyclerChannels.setLayoutManager(llmChannels);
        recyclerChannels.addItemDecoration(new VerticalSpacingDecoration(0));
        // Turning off change animations lets the frequent notifyDataSetChanged calls update
        // channel rows in place without a crossfade.
        RecyclerView.ItemAnimator animator = recyclerChannels.getItemAnimator();

        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        recyclerSchedules.setHasFixedSize(true);
        recyclerSchedules.setLayoutManager(llmSchedules);
        recyclerSchedules.addItemDecoration(new VerticalSpacingDecoration(0));

        // Must come after the layout managers exist, because the endless listeners are built
        // around llmChannels.
        addScrollListeners();

        // Both adapters wrap the same list objects held in the fields. Later addAll, remove and
        // clear calls on those fields show up after the matching notify calls, and the lists must
        // not be replaced by new instances.
        adapter = new ChannelsRecyclerAdapter(channelsList, getParentFragment().getActivity(), guidebookSources, GuideFragment.this);
        schedulesAdapter = new ProgramsRecyclerAdapter(scheduleList, GuideFragment.this, getDate(), adapter);

        // Only the favorites guide hands the schedules adapter to the channels adapter.
        if (guidebookSources == GuidebookSources.favorite) {
            adapter.setProgramsRecyclerAdapter(schedulesAdapter);
        }

        recyclerChannels.setAdapter(adapter);
        recyclerSchedules.setAdapter(schedulesAdapter);

        recyclerSchedules.setHasFixedSize(true);

        // Only page 0 with no rows loads by itself, so a retained page 0 with rows skips the
        // reload and other pages wait for start(). If controller.start throws, for example because
        // no presenter is set yet, the exception is only logged and the spinner is not shown.
        if (fragmentPosition == 0 && channelsList.size() == 0) {
            try {
                controller.start();
                nothing_here.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                Log.e("", ex.getMessage() + "|" + ex.toString());
            }
        }

        // Sets the right empty-state text before the view is shown, for example the guest message
        // on the favorites guide.
        updateNothingHereText();

        return view;
    }

    /**
     * Checks for arrows visibility. Updates the status of the arrows inside the schedule
     */
    private void checkForArrowsVisibility() {
        // Only rows with an attached view are visited. Positions between first and last visible
        // can still lack a view, which the null check below skips.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerSchedules.getLayoutManager();
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        for (int i = start; i <= end; i++) {
            View itemView = recyclerSchedules.getLayoutManager().findViewByPosition(i);

            if (itemView == null) {
                continue;
            }

            // The item view's tag must hold its ProgramsRecyclerAdapter.ChannelRowHolder; any other
            // tag fails this cast.
            ProgramsRecyclerAdapter.ChannelRowHolder vh = (ProgramsRecyclerAdapter.ChannelRowHolder) itemView.getTag();

            if (horizontalScrollPosition == 0) {
                vh.resetStatus();
            } else {
                vh.updateStatus();
            }
        }

    }

    /**
     * Add scroll listeners to Recyclers
     */
    private void addScrollListeners() {
        // Cleared first so that repeated calls from clear and resetLayout replace the listeners
        // instead of stacking duplicates that would sync scrolls twice or fire extra page loads.
        recyclerChannels.clearOnScrollListeners();
        recyclerSchedules.clearOnScrollListeners();

        // Mirrors vertical movement of the channel column onto the schedules. scroll() raises the
        // scrolling flag while it calls scrollBy, and the other list's onScrolled, which fires
        // during that call, sees the flag and does not echo the scroll back.
        recyclerChannels.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!scrolling) {
                    scroll(dy, 1);
                }
            }
        });

        // Arrows are rechecked once the list settles, because the set of visible schedule rows has
        // changed.
        recyclerChannels.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkForArrowsVisibility();
                }
            }
        });

        recyclerSchedules.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkForArrowsVisibility();
                }
            }
        });

        recyclerSchedules.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!scrolling) {
                    scroll(dy, 2);
                }
            }
        });

        // Fires near the bottom of the channel column. Only the default guide pages forward,
        // passing the loaded row count to the presenter, and progressMore stays visible until a
        // load or error hides it.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(llmChannels) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

                if (guidebookSources == GuidebookSources.defaultSource) {
                    progressMore.setVisibility(View.VISIBLE);
                    controller.loadMoreChannels(totalItemsCount);
                }
            }
        };

        recyclerChannels.addOnScrollListener(endlessRecyclerViewScrollListener);

        // Fires near the top of the loaded window. It requests rows only when firstItemPosition is
        // above 0, meaning rows exist before the window, and only for the default guide.
        // Pull-to-refresh is turned off until setPreviousChannelList turns it back on.
        endlessReversedRecyclerViewScrollListener = new EndlessReversedRecyclerViewScrollListener(llmChannels) {
            @Override
            public void onLoadPrevious(int page, int totalItemsCount) {

                if (firstItemPosition > 0 && guidebookSources == GuidebookSources.defaultSource) {
                    progressPrevious.setVisibility(View.VISIBLE);
                    controller.loadPreviousChannels(firstItemPosition, page);
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public int getRemainingItems() {
                // Reports the absolute index of the first visible row, which is the number of rows
                // above it, including those not loaded yet.
                return getFirstItemPosition();
            }
        };
        recyclerChannels.addOnScrollListener(endlessReversedRecyclerViewScrollListener);

    }

    /**
     * Reloads this page from scratch: clear empties both lists and re-registers the listeners, and
     * then the presenter starts over with the spinner showing.
     */
    public void start() {

        //Muestro la barra de progreso y borro el contenido actual
        clear();
        progressBar.setVisibility(View.VISIBLE);
        nothing_here.setVisibility(View.GONE);
        controller.start();

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void setChannelList(List<Channel> channelList) {
        // The one-argument form allows the automatic horizontal scroll.
        setChannelList(channelList, false);
    }

    /**
     * Sets channel list. Used to set a new list of channels
     *
     * @param channelList       list with new channels
     * @param preventHorizontal true to skip the horizontal scroll
     */
    @Override
    public void setChannelList(List<Channel> channelList, boolean preventHorizontal) {

        // A successful load hides the empty and offline states and the retry snackbar before the
        // new rows are merged.
        nothing_here.setVisibility(View.GONE);
        offlineImageView.setVisibility(View.GONE);

        snackBar.dismiss();

        // removeExistingElements edits channelList in place and returns that same object. From
        // here on channelList and newChannelList hold only channels not already shown.
        List<Channel> newChannelList = removeExistingElements(channelsList, channelList);

        channelsList.addAll(newChannelList);
        scheduleList.addAll(newChannelList);

        setDividerVisibility(true);

        horizontalRowHours.setVisibility(View.VISIBLE);
        horizontalRowDate.setVisibility(View.VISIBLE);


        // channelList is already deduplicated, so this branch means exactly one new row. That case
        // rebinds both adapters fully and skips the empty check, the horizontal scroll and the
        // arrow refresh.
        if (channelList.size() == 1) {
            adapter.notifyDataSetChanged();
            schedulesAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            progressMore.setVisibility(View.GONE);
            progressPrevious.setVisibility(View.GONE);
        } else {
            // The new rows were appended at the end, so they start at the size before appending.
            // For example, with 25 shown and 25 received, of which 5 are duplicates, the size
            // becomes 45 and the range is 20 rows starting at 25.
            adapter.notifyItemRangeInserted(channelsList.size() - newChannelList.size(), newChannelList.size());
            schedulesAdapter.notifyItemRangeInserted(channelsList.size() - newChannelList.size(), newChannelList.size());

            progressBar.setVisibility(View.GONE);
            progressMore.setVisibility(View.GONE);
            progressPrevious.setVisibility(View.GONE);

            // If nothing is loaded even after this page, the empty text fades in and resetLayout
            // returns the grid to its blank state.
            if (adapter.getItemCount() == 0) {
                nothing_here.setAnimation(transparentAnimationIn);
                nothing_here.setVisibility(View.VISIBLE);
                resetLayout();
            }
            // Moves the grid toward the current time unless the caller opted out, and not after a
            // login or logout.
            if (!preventHorizontal && !UserDidLogInOrLogOut) {
                scrollHorizontal();
            }
            checkForArrowsVisibility();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPreviousChannelList(List<Channel> channelList) {

        offlineImageView.setVisibility(View.GONE);

        snackBar.dismiss();

        // When the window starts within the first 25 rows and a full page of 25 or more arrives,
        // the overlap is cut from the incoming list in place. For example, firstItemPosition 10
        // clears subList(10, 25), keeps the first 10 rows, and sets the offset to 0.
        if (firstItemPosition < 25 && channelList.size() >= 25) {
            channelList.subList(firstItemPosition, 25).clear();
            setFirstItemPosition(0);
        } else {
            // Otherwise the offset moves back by the page size, floored at 0: offset 50 and a page
            // of 25 give 25, wherever the list is scrolled.
            int tempFirstPosition = firstItemPosition - channelList.size() > 0 ? firstItemPosition - channelList.size() : 0;
            setFirstItemPosition(tempFirstPosition);
        }

        // Prepends to both lists at index 0, and both adapters get the same inserted range so rows
        // stay aligned.
        channelsList.addAll(0, channelList);
        scheduleList.addAll(0, channelList);

        adapter.notifyItemRangeInserted(0, channelList.size());
        schedulesAdapter.notifyItemRangeInserted(0, channelList.size());

        progressBar.setVisibility(View.GONE);
        progressMore.setVisibility(View.GONE);
        progressPrevious.setVisibility(View.GONE);

        // Turns pull-to-refresh back on after the previous-page listener turned it off when it
        // made the request.
        swipeRefreshLayout.setEnabled(true);

    }

    @Override
    public void onRefresh(List<Channel> channelList) {

        // The hour bar needs resources, so it is rebuilt only while attached.
        if (isAdded()) {
            createHoursBar();
        }

        snackBar.dismiss();

        progressBar.setVisibility(View.GONE);
        offlineImageView.setVisibility(View.GONE);
        nothing_here.setVisibility(View.GONE);
        // Unlike setChannelList, a refresh replaces the rows entirely instead of deduplicating and
        // appending, so the same channel list shows again from its first row.
        scheduleList.clear();
        channelsList.clear();

        channelsList.addAll(channelList);
        scheduleList.addAll(channelList);

        adapter.notifyDataSetChanged();
        schedulesAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);

        if (adapter.getItemCount() == 0) {
            nothing_here.setVisibility(View.VISIBLE);
        }

        // Arrows are checked 100 ms later so the rebound rows have been laid out and have views to
        // update. The Handler posts to the calling thread's looper.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            public void run() {
                checkForArrowsVisibility();

            }
        }, 100);

        // Unlocks forward paging so the next scroll near the bottom can load again. The reverse
        // listener's state is not touched here.
        endlessRecyclerViewScrollListener.setLoading(false);
    }

    private void clear() {

        // The lists are created in onCreate, so a page that was never attached has none. This
        // check keeps clear() from touching lists that were never created.
        if (this.scheduleList != null) {
            // The listeners are recreated before the lists are emptied, so no old paging state
            // carries over to the next load.
            addScrollListeners();
            this.scheduleList.clear();
            this.channelsList.clear();
            this.adapter.notifyDataSetChanged();
            this.schedulesAdapter.notifyDataSetChanged();

            // INVISIBLE rather than GONE keeps the text's space in the layout while the spinner
            // shows.
            nothing_here.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressMore.setVisibility(View.GONE);
            offlineImageView.setVisibility(View.GONE);
        }
    }


    /**
     * errorType selects the reaction. 0 shows Retry and Accept, where Accept reloads only if
     * nothing is loaded. 3 and 4 show Retry and an Accept that only hides spinners. 5 shows Retry
     * only. 1 shows no dialog and shows the offline image only when the list is empty. Any other
     * value just stops spinners and paging flags.
     */
    @Override
    public void showErrorMessage(String errorMessage, int errorType) {
        // Shared cleanup for every error type: spinners stop and both endless listeners are
        // unlocked so a later scroll can request again.
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        nothing_here.setVisibility(View.GONE);

        snackBar.dismiss();
        endlessRecyclerViewScrollListener.setLoading(false);
        endlessReversedRecyclerViewScrollListener.setLoading(false);

        // The parent must be a GuideParentFragment. It receives the dialog built here together
        // with this fragment.
        GuideParentFragment fragment = (GuideParentFragment) getParentFragment();

        if (errorType == UNKNOWN_ERROR) {
            fragment.showErrorMessage(this, AlertUtility.build().showAlertWindow(getActivity(), Application.getContext().getString(R.string.ops)
                            , errorMessage, false, Application.getContext().getString(R.string.reintentar), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Retry empties the page and reloads it through the presenter.
                                    clear();
                                    controller.refresh();
                                }
                            }
                    , Application.getContext().getString(R.string.aceptar), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            progressPrevious.setVisibility(View.GONE);
                            progressMore.setVisibility(View.GONE);

                            // Accept reloads only when no rows are loaded. Otherwise it keeps the
                            // existing rows and just hides the paging spinners.
                            if (channelsList.size() == 0) {
                                clear();
                                controller.refresh();
                            }
                        }
                    }));
        } else if (errorType == API_ERROR || errorType == TIMEOUT_ERROR) {
            // The dialog needs an activity, so a detached page only gets the shared cleanup above.
            if (getActivity() != null) {
                fragment.showErrorMessage(this, AlertUtility.build().showAlertWindow(getActivity(), Application.getContext().getString(R.string.ops)
                                , errorMessage, false, Application.getContext().getString(R.string.reintentar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        clear();
                                        controller.refresh();
                                    }
                                }
                        , Application.getContext().getString(R.string.aceptar), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                progressMore.setVisibility(View.GONE);
                                progressPrevious.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            }
                        }));
            }
        } else if (errorType == AUTHENTICATION_ERROR) {
            if (getActivity() != null) {
                fragment.showErrorMessage(this, AlertUtility.build().showAlertWindow(getActivity(), Application.getContext().getString(R.string.ops)
                        , errorMessage, false, Application.getContext().getString(R.string.reintentar), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clear();
                                controller.refresh();
                            }
                        }));
            }
        } else if (errorType == NETWORK_ERROR) {
            progressBar.setVisibility(View.GONE);
            progressMore.setVisibility(View.GONE);
            progressPrevious.setVisibility(View.GONE);

            swipeRefreshLayout.setRefreshing(false);
            nothing_here.setVisibility(View.GONE);


            // With rows already shown, a network error leaves them visible. The offline image
            // appears only over an empty grid.
            if (channelsList.size() > 0) {
                this.offlineImageView.setVisibility(View.GONE);
            } else
                this.offlineImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRetryMessage() {
        // Shows the snackbar created in onCreateView. The next load or error dismisses it.
        snackBar.show();
    }

    @Override
    public void setPresenter(GuidePresenter controller) {
        this.controller = controller;
    }


    @Override
    public Calendar getDate() {
        // Derived from the stored milliseconds on each call, so the value reflects the latest
        // setDate.
        return utility.getDateUtility().startTimeToCalendar(date);
    }

    @Override
    public void setDate(String date) {

        // The order matters here: myCalendar is taken from the previous date before the new string
        // is parsed into date, and the hour bar is then rebuilt from the new value.
        myCalendar = utility.getDateUtility().startTimeToCalendar(this.date);
        this.date = utility.getDateUtility().stringToMillis(date);
        createHoursBar();
    }



    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {

        // Overwrites only year, month and day on myCalendar, which createDatePicker set to this
        // page's date, so the rest of its fields carry over. monthOfYear uses Calendar's
        // zero-based months.
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Log.i("GuideCalendar", myCalendar.getTime().toString());

        ((GuideParentFragment) getParentFragment()).changeViewPagerFromDatePicker(myCalendar);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a refresh spinner that could otherwise still be showing when the page returns.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The position is re-read on every resume from the arguments, where the date picker also
        // stores it.
        fragmentPosition = getArguments().getInt(POSITION);
        // Fetched again in case the singleton is not the one onCreate stored.
        utility = Utility.getInstance();

        updateNothingHereText();
    }

    /**
     * Gets current item position.
     *
     * @return the current item position
     */
    @Override
    public int getCurrentPosition() {
        // Absolute index just past the last loaded row. For example, offset 25 with 50 rows loaded
        // gives 75.
        return (int) firstItemPosition + recyclerChannels.getLayoutManager().getItemCount();
    }

    /**
     * Gets starting item position.
     *
     * @return the starting item position
     */
    @Override
    public int getStartItemPosition() {
        return firstItemPosition;
    }

    @Override
    protected void onConnectionChanged(int networkStatus, boolean disconnected) {

        // isAdded is checked before posting, and getActivity is checked again inside because the
        // fragment can detach before the block runs. Views are touched, so the work runs on the UI
        // thread. Status 0 (connection back) rebuilds the whole guide through the host activity,
        // which must be OrderedByCategoryGuideActivity for the category source and MainActivity
        // otherwise. Any other status clears and reloads here.
        if (isAdded()) {
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reconnect work runs inside the posted block, so a status change that
                        // arrives after the page detached does nothing.
                        if (networkStatus == 0) {

                            if (getActivity() != null) {
                                if (guidebookSources == GuidebookSources.category) {

                                    ((OrderedByCategoryGuideActivity) getActivity()).reCreateGuide(guidebookSources);

                                } else {

                                    ((MainActivity) getActivity()).reCreateGuide(guidebookSources);
                                }

                            }
                        } else {
                            GuideFragment.this.clear();
                            GuideFragment.this.controller.refresh();
                        }
                    }
                });
            } catch (Exception e) {

                // Failures in scheduling the block, such as getActivity returning null after
                // isAdded, are only logged.
                Log.e("onConnectionChanged", e.toString());
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result from the program screen must carry "program" and "program_status" extras. They
        // update the recording fields of the matching schedule cell.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.RESULT_ACTIVITY_PROGRAM) {

            Program program = (Program) data.getExtras().get("program");
            ProgramFragment.ProgramStatus programStatus = (ProgramFragment.ProgramStatus) data.getExtras().get("program_status");

            // A series recording counts as recording. Otherwise the single recording status
            // decides. For example, series NOT recording with a single RECORDING gives true.
            boolean recording = programStatus.getRecordingSerieStatus() != ProgramFragment.RecordingSerieStatus.RECORDING ?
                    programStatus.getRecordingStatus() == ProgramFragment.RecordingStatus.RECORDING : true;

            // once is true unless a series recording is active, so a series marks the cell as
            // recurring.
            boolean once = programStatus.getRecordingSerieStatus() != ProgramFragment.RecordingSerieStatus.RECORDING;

            program.setChannelId(program.getChannelId());
            updateProgram(program, once, recording);
            // updateProgram only edits the model, so the grid is rebound here.
            schedulesAdapter.notifyDataSetChanged();

        } else if (resultCode == FavoriteChannelsActivity.FAVORITES_UPDATED) {
            controller.refresh();
        } else if (resultCode == Activity.RESULT_OK && requestCode == Constants.RESULT_ACTIVITY_VERTICAL_GUIDE) {
            // The vertical guide returns one channel whose favorite state is merged by
            // updateChannel.
            updateChannel((Channel) data.getExtras().get("channel"));
        }
    }

    @Override
    public void resetLayout() {
        // Returns the grid to its empty state with offsets at 0. The reverse listener is left in
        // loading state, so no previous-page request fires until clear registers new listeners.
        clear();
        setFirstItemPosition(0);
        setLastItemPosition(0);
        addScrollListeners();
        progressPrevious.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        progressMore.setVisibility(View.GONE);
        endlessRecyclerViewScrollListener.setLoading(false);
        endlessReversedRecyclerViewScrollListener.setLoading(true);
        nothing_here.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserLoggedIn() {
        super.onUserLoggedIn();
        // Only an attached page reacts: it clears, picks the empty text for the new login state,
        // and reloads. The flag set here keeps the reload from scrolling horizontally.
        if (isAdded()) {
            UserDidLogInOrLogOut = true;
            clear();
            updateNothingHereText();
            nothing_here.setVisibility(View.INVISIBLE);
            controller.start();
        }

    }

    @Override
    public void onUserLoggedOut() {
        super.onUserLoggedOut();
        clear();
        updateNothingHereText();
        // A guest has no favorites to load, so the favorites guide just shows its guest message.
        // Other guides reload without the horizontal scroll.
        if (guidebookSources == GuidebookSources.favorite) {
            progressBar.setVisibility(View.INVISIBLE);
            nothing_here.setVisibility(View.VISIBLE);
        } else {
            UserDidLogInOrLogOut = true;
            progressBar.setVisibility(View.VISIBLE);
            controller.start();
        }

    }

    /**
     * Gets fragment position.
     *
     * @return the fragment position
     */
    public int getFragmentPosition() {
        return this.fragmentPosition;
    }

    /**
     * Gets last item position.
     *
     * @return the last item position
     */
    public int getLastItemPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerChannels.getLayoutManager();
        // Absolute index of the last visible channel row: lastItemPosition plus the layout
        // manager's last visible index.
        return lastItemPosition + layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Sets last item position.
     *
     * @param lastItemPosition the last item position
     */
    public void setLastItemPosition(int lastItemPosition) {
        this.lastItemPosition = lastItemPosition;
    }

    /**
     * Gets first item position.
     *
     * @return the first item position
     */
    public int getFirstItemPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerChannels.getLayoutManager();
        // Absolute index of the first visible row. For example, offset 25 with adapter position 3
        // at the top gives 28.
        return firstItemPosition + layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Sets first item position.
     *
     * @param firstItemPosition the first item position
     */
    public void setFirstItemPosition(int firstItemPosition) {
        this.firstItemPosition = firstItemPosition;
    }

    /**
     * Update program.
     *
     * @param program the program
     * @param once    the once
     * @param record  the record
     */
    public void updateProgram(Program program, boolean once, boolean record) {

        // Finds the channel by id and then the schedule by id, and sets once and the recording id
        // on that cell. When ids repeat, the last match wins because the loops do not stop early.
        // No adapter is notified here.
        int channelId = program.getChannelId();
        int scheduleId = program.getScheduleId();
        int recordingId = program.getRecordingId();

        int channelPosition = -1;
        int schedulePosition = -1;

        for (int i = 0; i < scheduleList.size(); i++) {
            if (scheduleList.get(i).getChannelId() == channelId) {
                channelPosition = i;
            }
        }

        // A program whose channel is not loaded on this page is ignored.
        if (channelPosition == -1)
            return;

        for (int i = 0; i < scheduleList.get(channelPosition).getSchedules().size(); i++) {
            if (scheduleList.get(channelPosition).getSchedules().get(i).getScheduleId() == scheduleId) {
                schedulePosition = i;
            }
        }

        if (channelPosition > -1 && schedulePosition > -1) {
            this.scheduleList.get(channelPosition).getSchedules().get(schedulePosition).setOnce(once);
            this.scheduleList.get(channelPosition).getSchedules().get(schedulePosition).setRecordingId(recordingId);
        }
    }

    /**
     * Update channel.
     *
     * @param channel the channel
     */
    public void updateChannel(Channel channel) {
        // Only the first row with the channel's id is updated, because of the break. Removal
        // applies the same index to both lists and both adapters.
        for (int i = 0; i < scheduleList.size(); i++) {
            if (scheduleList.get(i).getChannelId() == channel.getChannelId()) {
                scheduleList.get(i).setFavoriteId(channel.getFavoriteId());

                // if i'm in favorites guide and channel has no favoriteId it has been removed, so remove it
                if (guidebookSources == GuidebookSources.favorite && channel.getFavoriteId() == 0) {
                    scheduleList.remove(i);
                    channelsList.remove(i);
                    adapter.notifyItemRemoved(i);
                    schedulesAdapter.notifyItemRemoved(i);
                }
                break;
            }
        }
        // Rebinds the channel column so favorite markers reflect the new favorite id.
        adapter.notifyDataSetChanged();
    }

    /**
     * Scrolls the hours bar by the given horizontal offset.
     *
     * @param dx Moved Pixels in horizontally
     */
    public void updateHoursBarPosition(int dx) {
        // Touches on the hour bar are consumed, so horizontal movement reaches it through calls
        // like this one, which in turn fire its scroll listener.
        hourScrollView.scrollBy(dx, 0);
    }

    /**
     * SYNCS VERTICAL SCROLL OF THE OTHER RECYCLERVIEW
     *
     * @param verticalOffset pixels to scroll vertically
     * @param listIndex      1 scrolls the schedules, 2 scrolls the channels
     */
    public void scroll(int verticalOffset, int listIndex) {
        // The flag is cleared after the synchronous scrollBy, so the mirrored onScrolled call is
        // skipped but later user scrolls are synced again.
        scrolling = true;
        if (listIndex == 1) {
            recyclerSchedules.scrollBy(0, verticalOffset);
        }
        if (listIndex == 2) {
            recyclerChannels.scrollBy(0, verticalOffset);
        }
        scrolling = false;
    }

    /**
     * Creates a new datepicker
     */
    public void createDatePicker() {

        // Rebuilt on each tap so the picker preselects this page's date and bases its range on the
        // current calendar.
        myCalendar = utility.getDateUtility().startTimeToCalendar(this.date);


        Calendar startDate = utility.getDateUtility().getCalendar();
        Calendar finalDate = utility.getDateUtility().getCalendar();

        // The range runs from the calendar getCalendar returns to 13 days after it, which is 14
        // selectable days.
        finalDate.add(Calendar.DAY_OF_YEAR, 13);

        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(startDate);
        MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(finalDate);

        datePicker = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(GuideFragment.this)
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setPreselectedDate(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
                .setDateRange(minDate, maxDate)
                .setThemeCustom(R.style.MyCustomBetterPickersDialogs);
    }

    /**
     * Create hours bar <br>
     * Add a row with the time from the date
     */
    public void createHoursBar() {

        // 80 dp in pixels. For example, density 2 gives 160 px.
        int minWidth = (int) (80 * getResources().getDisplayMetrics().density);

        metrics = getResources().getDisplayMetrics();
        horizontalRowHours = (LinearLayout) view.findViewById(R.id.hours_layout);
        horizontalRowDate = (LinearLayout) view.findViewById(R.id.date_layout);
        horizontalRowHours.setVisibility(View.VISIBLE);
        horizontalRowDate.setVisibility(View.VISIBLE);

        // Old labels are removed so a rebuild from setDate or onRefresh replaces the bar instead
        // of appending to it.
        horizontalRowDate.removeAllViews();
        horizontalRowHours.removeAllViews();

        if (horizontalRowHours.getChildCount() > 0)
            horizontalRowHours.removeAllViews();

        if (horizontalRowDate.getChildCount() > 0)
            horizontalRowDate.removeAllViews();


        // Page 0 gets the today variant of the hour list, and every page passes its own date to
        // generate4HoursBeforeNow.
        boolean isTodayFragment = (this.fragmentPosition == 0);

        //POJO
        DateChannel mGridDate = new DateChannel(utility.getDateUtility().startTimeToCalendar(this.date).getTime(),
                utility.getDateUtility().getDateChannelString(utility.getDateUtility().startTimeToCalendar(this.date)),
                utility.getDateUtility().getGenerateListHours(isTodayFragment, utility.getDateUtility().generate4HoursBeforeNow(this.date)));

        //Muestro la fecha en pantalla.
        dateTextView = new AppCompatTextView(appContext);
        // Weighted at 1 with an 80 dp minimum, so the date label shares the row with the dropdown
        // icon.
        LinearLayoutCompat.LayoutParams textDateParams = new LinearLayoutCompat.LayoutParams(minWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f);
        textDateParams.gravity = Gravity.CENTER;

        dateTextView.setLayoutParams(textDateParams);
        dateTextView.setText("" + mGridDate.getGridStringDate());
        dateTextView.setMinWidth(minWidth);
        int dateBoxPadding = (int) getResources().getDimension(R.dimen.grid_date_padding);
        dateTextView.setPadding(dateBoxPadding, dateBoxPadding, 0, dateBoxPadding);
        dateTextView.setMaxLines(1);
        dateTextView.setAllCaps(true);
        dateTextView.setTextColor(ContextCompat.getColor(Application.getContext(), R.color.colorAccent));
        dateTextView.setTextAppearance(appContext, R.style.boldText);
        dateTextView.setGravity(Gravity.CENTER);

        //Muestro el icono.
        ImageView drop = new ImageView(Application.getContext());
        drop.setImageResource(R.drawable.ic_dropdown);

        // The dropdown icon is 24 dp wide in pixels, using the same density as the hour labels.
        int dropIconWidth = (int) (24 * metrics.density);
        float scale = metrics.density;


        LinearLayoutCompat.LayoutParams imageDateParams = new LinearLayoutCompat.LayoutParams(dropIconWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f);
        imageDateParams.gravity = Gravity.CENTER;

        drop.setLayoutParams(imageDateParams);


        horizontalRowDate.addView(dateTextView);
        horizontalRowDate.addView(drop);
        //Listener de Fecha en pantalla.

        horizontalRowDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                createDatePicker();
                datePicker.show(getFragmentManager(), "date");
            }
        });

        int horariosSize = mGridDate.getHorarios().size();
        // One label per generated hour, each as wide as half an hour of grid, so the labels line
        // up with the program cells below.
        for (int x = 0; x < horariosSize; x++) {

            AppCompatTextView hourLabel = new AppCompatTextView(appContext);

            float pixels30mins = get30MinutesWidth(1);
            totalMinutes = totalMinutes + 30;
            // the first slot only covers what is left until the next half hour
            if (x == 0) {
                // For example, a first hour at minute 10 gets the width of 20 minutes, and one at
                // minute 45 gets the width of 15 minutes.
                if (mGridDate.getHorarios().get(x).getMinutes() < 30)
                    pixels30mins = (int) (metrics.density * utility.getUiUtility().getProgramDuration(30 - mGridDate.getHorarios().get(x).getMinutes()));
                else
                    pixels30mins = (int) (metrics.density * utility.getUiUtility().getProgramDuration(60 - mGridDate.getHorarios().get(x).getMinutes()));
            }

            FrameLayout.LayoutParams hourLabelParams = new FrameLayout.LayoutParams((int) pixels30mins, FrameLayout.LayoutParams.WRAP_CONTENT);
            hourLabelParams.gravity = Gravity.CENTER_VERTICAL;


            int hourBoxPadding = (int) getResources().getDimension(R.dimen.grid_hour_padding);
            hourLabel.setLayoutParams(hourLabelParams);
            hourLabel.setMaxLines(1);
            // The side and bottom padding are raw pixels and do not scale with density.
            hourLabel.setPadding(5, hourBoxPadding, 5, 5);
            hourLabel.setTextColor(ContextCompat.getColor(getParentFragment().getActivity().getApplicationContext(), R.color.colorPrimaryText));
            // Labels are shown in 12-hour form, converted from the 24-hour string the hour list
            // holds.
            hourLabel.setText(utility.getDateUtility().get24FormatTo12FormatHour(mGridDate.getHorarios().get(x).getHourString()));

            hourLabel.setTextAppearance(appContext, R.style.defaultTextLight);

            horizontalRowHours.addView(hourLabel);

        }
    }

    /**
     * Gets 30 minutes width.
     *
     * @param halfHourCount the number of half hours
     * @return returns the properly width to show and hour according to the window size and target
     */
    public float get30MinutesWidth(int halfHourCount) {
        // Width in pixels of halfHourCount half-hours: getProgramDuration receives
        // halfHourCount * 30 minutes and the result is scaled by density. For example,
        // halfHourCount 8 is four hours.
        return (utility.getUiUtility().getProgramDuration(halfHourCount * 30) * metrics.density);
    }

    /**
     * Sets the visibility of the divider on the top of both columns
     *
     * @param visible true shows the dividers, false hides them
     */
    public void setDividerVisibility(boolean visible) {
        // INVISIBLE rather than GONE keeps the dividers' space, so hiding them does not shift the
        // columns.
        channel_divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        schedule_divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Scroll horizontal.
     */
    public void scrollHorizontal() {

        // Posted so it runs after the bar has been laid out. It asks the schedules adapter to
        // scroll by get30MinutesWidth(8), and only while attached.
        if (isAdded())
            hourScrollView.post(new Runnable() {
                @Override
                public void run() {
                    schedulesAdapter.scroll((int) get30MinutesWidth(8));
                }
            });
    }

    /**
     * Remove recycler item by position.
     *
     * @param position the position
     */
    public void removeRecyclerItemByPosition(int position) {

        // Removes the same index from both lists and both adapters to keep rows aligned. An index
        // outside the lists throws from List.remove.
        channelsList.remove(position);
        scheduleList.remove(position);
        adapter.notifyItemRemoved(position);
        schedulesAdapter.notifyItemRemoved(position);

        if (adapter.getItemCount() == 0) {
            nothing_here.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Update nothing here text.
     */
    private void updateNothingHereText() {

        // Guests on the favorites guide see the guest message, and everyone else sees the generic
        // empty text. Nothing changes while the page is detached.
        if (isAdded()) {

            if (guidebookSources == GuidebookSources.favorite && !UserDefaultUtil.isUserLogged())
                nothing_here.setText(Application.getContext().getString(R.string.favorites_message_for_guests));
            else
                nothing_here.setText(Application.getContext().getString(R.string.nothing_here));
        }
    }

    /**
     * Returns newChannels itself after removing every entry whose channelId already appears in
     * shownChannels, so the caller's list is changed in place. The cost is shownChannels size times
     * newChannels size. Every match is removed, not only the first: shown ids [1,2] and new ids
     * [2,3,2] leave [3].
     */
    private List<Channel> removeExistingElements(List<Channel> shownChannels, List<Channel> newChannels) {
        List<Channel> removeList = new ArrayList<Channel>();
        for (Channel shown : shownChannels) {
            final int shownId = shown.getChannelId();
            for (Channel loaded : newChannels) {
                if (loaded.getChannelId() == shownId) {
                    removeList.add(loaded);
                }
            }
        }
        newChannels.removeAll(removeList);
        return newChannels;
    }
}
