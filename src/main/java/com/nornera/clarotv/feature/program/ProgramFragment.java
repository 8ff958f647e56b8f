/*
 * Shows the details of one Program passed in through the fragment arguments, and lets the user
 * watch it on the default box, record this single airing, or record or delete a series.
 * ProgramPresenter does the remote work. Before each call the fragment disables all three buttons
 * and shows the horizontal progress bar. The presenter's callbacks (onChannelPlayed,
 * onProgramRecorded, onSerieRecorded, the two delete callbacks and showErrorMessage) re-enable the
 * buttons and update labels, icons and button order. Three status fields are the shared state the
 * click handlers branch on. onCreate must read the program before onCreateView runs, since every
 * check method reads it.
 */
package com.nornera.clarotv.feature.program;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.BaseFragment;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.boxlist.BoxlistActivity;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.date.DateUtility;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.net.NetworkUtility;
import com.nornera.clarotv.utility.storage.DefaultBoxUtil;
import com.nornera.clarotv.utility.storage.UserDefaultUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.nornera.genericlogin.Application;
import com.nornera.genericlogin.helpers.CustomDialogHelper;
import com.flurry.android.FlurryAgent;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProgramFragment extends BaseFragment implements ProgramView {

    /**
     * Set to WATCHING only in onChannelPlayed; nothing in this class sets it back, so after a
     * successful play the watch click does nothing but re-check recording rights.
     */
    public enum WatchingStatus {
        WATCHING, NOT_WATCHING
    }

    /**
     * RECORDING means this single airing has a recording. checkStatus, verificarEstadoGrabacion
     * and onProgramRecorded set it; only onSavedProgramDeleted clears it.
     */
    public enum RecordingStatus {
        RECORDING, NOT_RECORDING
    }

    /**
     * Kept apart from RecordingStatus so the single airing and the series are tracked
     * independently, even though the constants are the same.
     */
    public enum RecordingSerieStatus {
        RECORDING, NOT_RECORDING
    }

    /**
     * ButterKnife fills these fields in onCreateView; they are null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.channel_imageView)
    AppCompatImageView channelLogoImageView;
    @BindView(R.id.channel_name)
    AppCompatTextView channelNameTextView;
    @BindView(R.id.channel_number)
    AppCompatTextView channelNumberTextView;
    /**
     * The middle icon alone marks a single recording; all three together mark a series recording.
     */
    @BindView(R.id.record1_imageView)
    AppCompatImageView recordIcon1;
    @BindView(R.id.record2_imageView)
    AppCompatImageView recordIcon2;
    @BindView(R.id.record3_imageView)
    AppCompatImageView recordIcon3;
    @BindView(R.id.program_title_textView)
    AppCompatTextView programTitleTextView;
    @BindView(R.id.program_hour_textView)
    AppCompatTextView programHourTextView;
    @BindView(R.id.program_date_textView)
    AppCompatTextView programDateTextView;
    @BindView(R.id.program_description)
    AppCompatTextView programDescriptionTextView;
    @BindView(R.id.cast_program)
    AppCompatTextView castProgramTextView;
    @BindView(R.id.horizontal_progressBar)
    ProgressBar horizontalProgressBar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.button_watch_program)
    Button watchProgram;
    @BindView(R.id.button_record_program)
    Button recordProgram;
    @BindView(R.id.button_record_serie)
    Button recordSerie;
    @BindView(R.id.button_container)
    LinearLayout buttonsContainer;
    /**
     * Built on the activity's content view in onCreateView rather than on this fragment's view.
     */
    public Snackbar snackBar;
    private View view;

    private Context context;

    private ProgramPresenter controller;

    private Animation transparentAnimationIn;

    private WatchingStatus watchingStatus = WatchingStatus.NOT_WATCHING;
    private RecordingStatus recordingStatus = RecordingStatus.NOT_RECORDING;
    private RecordingSerieStatus recordingSerieStatus = RecordingSerieStatus.NOT_RECORDING;

    private Program program;

    private Utility utility;

    /**
     * Id from the last record callback. It is also written into program, so getRecordingId returns
     * it for a later delete.
     */
    private int resultRecordId;

    private CustomDialogHelper dialogHelper;

    /**
     * Stores the program as a Parcelable under the key "program", which onCreate reads back.
     */
    public static ProgramFragment newInstance(Program program) {
        ProgramFragment programFragment = new ProgramFragment();
        Bundle args = new Bundle();
        args.putParcelable("program", program);
        programFragment.setArguments(args);
        return programFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = CustomDialogHelper.getInstance(getContext());
        if (getArguments() != null) {
            program = getArguments().getParcelable("program");
        }
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is set through setPresenter before this runs, because controller.start() is
        // called below. A retained instance keeps it and fills each new view again; one the system
        // restores after the process was killed makes its own.
        view = inflater.inflate(R.layout.fragment_program, container, false);
        // A retained instance is attached to each new activity.
        context = getContext();
        dialogHelper = CustomDialogHelper.getInstance(context);
        if (controller == null)
            controller = new ProgramPresenter(this);
        // Must run before any bound view is touched below.
        ButterKnife.bind(this, view);

        FlurryAgent.logEvent("Show_Program_Detail");

        utility = Utility.getInstance();
        transparentAnimationIn = AnimationUtils.loadAnimation(context, R.anim.transparentar_in);
        // Needs getActivity to be non-null at this point.
        snackBar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));

        // The icons stay hidden until verificarEstadoGrabacion or a record callback shows them.
        recordIcon1.setVisibility(View.INVISIBLE);
        recordIcon2.setVisibility(View.INVISIBLE);
        recordIcon3.setVisibility(View.INVISIBLE);

        channelLogoImageView.startAnimation(transparentAnimationIn);
        channelNameTextView.startAnimation(transparentAnimationIn);
        channelNumberTextView.startAnimation(transparentAnimationIn);

        programTitleTextView.startAnimation(transparentAnimationIn);
        programHourTextView.startAnimation(transparentAnimationIn);
        programDescriptionTextView.startAnimation(transparentAnimationIn);
        castProgramTextView.startAnimation(transparentAnimationIn);
        programDateTextView.startAnimation(transparentAnimationIn);

        // Hides the content and buttons, and disables the buttons while offline. The buttons are
        // made visible again right below, so only the text and logo views wait for setProgram.
        setViewVisibility(View.GONE);
        setButtonEnable(!NetworkUtility.WORKING_OFFLINE);

        watchProgram.setVisibility(View.VISIBLE);
        recordProgram.setVisibility(View.VISIBLE);
        recordSerie.setVisibility(View.VISIBLE);

        // setProgram further down hides this progress bar again in the same pass through
        // onCreateView.
        controller.start();
        progressBar.setVisibility(View.VISIBLE);

        // The analytics event is logged before the login check, so it is recorded even for blocked
        // clicks. Flow: a user who is not logged in gets a dialog; a program that cannot be played
        // opens the plan screen; while NOT_WATCHING with no default box, the box list opens with
        // request code 1, handled in onActivityResult; otherwise the buttons are locked and
        // playback starts.
        watchProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FlurryAgent.logEvent("Change_Channel");

                if (!isInteractionAvailable()) {
                    return;
                }

                if (!program.isCanPlay()) {
                    callAcquirePlanActivity();
                } else {
                    if (watchingStatus == WatchingStatus.NOT_WATCHING) {

                        if (DefaultBoxUtil.getDefaultBox() == null) {

                            Intent intent = new Intent(view.getContext(), BoxlistActivity.class);
                            startActivityForResult(intent, 1);

                        } else {

                            watchProgram.setEnabled(false);
                            recordProgram.setEnabled(false);
                            recordSerie.setEnabled(false);
                            horizontalProgressBar.setVisibility(View.VISIBLE);

                            // The default box's uid is stored as the box key before the presenter
                            // is asked to play.
                            AppConfig.setClartotvBoxKey(DefaultBoxUtil.getDefaultBox().getUid());

                            controller.playChannel();

                        }

                    }
                }

                // Runs after every branch except the login refusal, so record rights are applied
                // again after any click.
                setEnableRecord(program);
            }
        });

        recordProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The event name depends on the visible label, compared with the literal text, not
                // on recordingStatus.
                if (recordProgram.getText().toString().equals("Borrar")) {
                    FlurryAgent.logEvent("Delete_Recording");
                } else {
                    FlurryAgent.logEvent("Record_Program");
                }

                if (!isInteractionAvailable()) {
                    return;
                }

                // Both an unplayable and an unrecordable program lead to the plan screen.
                if (!program.isCanPlay()) {
                    callAcquirePlanActivity();
                } else if(!program.isCanRecord()){
                    callAcquirePlanActivity();
                } else {

                    // RECORDING deletes the single recording (false = not the series). The return
                    // skips the checks below, so all buttons stay disabled until a delete callback
                    // or the error dialog.
                    if (recordingStatus == RecordingStatus.RECORDING) {

                        controller.deleteProgram(false);

                        recordProgram.setEnabled(false);
                        recordSerie.setEnabled(false);
                        watchProgram.setEnabled(false);

                        horizontalProgressBar.setVisibility(View.VISIBLE);
                        return;

                    } else if (recordingStatus == RecordingStatus.NOT_RECORDING) {


                        // There is no return here, so the checks below run next.
                        // verifyPlayButtonEnability can re-enable watch inside the airing window,
                        // and verifyIsSerie re-enables the series button for a series. Only the
                        // record button stays locked until the callback.
                        controller.recordSingleProgram();

                        recordProgram.setEnabled(false);
                        recordSerie.setEnabled(false);
                        watchProgram.setEnabled(false);

                        horizontalProgressBar.setVisibility(View.VISIBLE);
                    }

                }

                // Reached after the plan-screen branches and after recordSingleProgram.
                verifyPlayButtonEnability();
                verifyIsSerie();
                setEnableRecord(program);

            }
        });

        // Unlike the other two buttons, this one checks only isCanRecord, not isCanPlay.
        recordSerie.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                FlurryAgent.logEvent("Record_Serie");

                if (!isInteractionAvailable()) {
                    return;
                }
                if(!program.isCanRecord()){
                    callAcquirePlanActivity();
                 }else{


                    if (recordingSerieStatus == RecordingSerieStatus.RECORDING) {

                        // true selects deletion of the series recording.
                        controller.deleteProgram(true);
                        recordProgram.setEnabled(false);
                        recordSerie.setEnabled(false);
                        watchProgram.setEnabled(false);
                        horizontalProgressBar.setVisibility(View.VISIBLE);
                        return;

                    } else if (recordingSerieStatus == RecordingSerieStatus.NOT_RECORDING && program.isSerie()) {

                        controller.recordSerie();

                        recordProgram.setEnabled(false);
                        recordSerie.setEnabled(false);
                        watchProgram.setEnabled(false);

                        horizontalProgressBar.setVisibility(View.VISIBLE);
                        // As in the delete branch, the buttons stay disabled until a callback or the
                        // error dialog.
                        return;

                    }

                }

                verifyPlayButtonEnability();
                verifyIsSerie();
                setEnableRecord(program);

            }
        });

        // Passes the field itself and fills the views at once.
        setProgram(program);
        setRetainInstance(true);

        // Order matters. checkStatus sets RECORDING first, so for a one-time airing with a
        // recording id above 0, verificarEstadoGrabacion labels the button with the delete text.
        // showActivatePlanButtonIfNecesary and verifyIsSerie may enable buttons. setEnableRecord
        // runs last so its disabling wins over those.
        checkStatus();
        verificarEstadoGrabacion();
        verifyPlayButtonEnability();
        showActivatePlanButtonIfNecesary();
        verifyIsSerie();

        setEnableRecord(program);

        return view;
    }

    /**
     * Builds two tabs, the synopsis from the description and the cast, on the child fragment
     * manager. setProgram calls it last, after it has written the cleaned description back into
     * the program.
     */
    public void setupViewPager(Program program) {

        ProgramViewPagerAdapter adapter = new ProgramViewPagerAdapter(getChildFragmentManager());
        InformationFragment information = new InformationFragment();
        adapter.addFragment(information.newInstance(program.getInformation().getDescription()), context.getString(R.string.sinopsis));

        CastFragment castFragment = new CastFragment();
        adapter.addFragment(castFragment.newInstance(program), context.getString(R.string.reparto));

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * The fragment list and the title list are index-aligned: addFragment appends to both, so
     * getItem and getPageTitle of one position belong together.
     */
    class ProgramViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ProgramViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    /**
     * Only ever sets RECORDING; it never clears it.
     */
    public void checkStatus(){
        if (program.isOnce() && program.getRecordingId() > 0) {
            recordingStatus = RecordingStatus.RECORDING;
        }
    }

    /**
     * Enables the series button for any series, even one that cannot be recorded. Callers that
     * care run setEnableRecord afterwards.
     */
    public void verifyIsSerie() {

        if (!program.isSerie()) {
            recordSerie.setEnabled(false);
        }else{
            recordSerie.setEnabled(true);
        }

    }

    /**
     * Turns the record button into an activate button and hides the other two. Because isCanPlay
     * is false, its click handler then opens the plan screen.
     */
    public void showActivatePlanButtonIfNecesary(){
        if (!program.isCanPlay()) {
            recordProgram.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_blue));
            recordProgram.setText(getResources().getString(R.string.activar));
            recordProgram.setEnabled(true);
            recordSerie.setVisibility(View.INVISIBLE);
            watchProgram.setVisibility(View.INVISIBLE);
        }
    }

    public void callAcquirePlanActivity(){
        Intent intent = new Intent(getActivity(),AcquirePlanActivity.class);
        intent.putExtra("program",program);
        // The cast requires getWhereBelongs to return an ArrayList; any other List type throws
        // ClassCastException.
        intent.putStringArrayListExtra("acquire_plan", (ArrayList<String>) program.getWhereBelongs());
        startActivity(intent);
    }

    /**
     * The end is computed as start plus duration in minutes. For example, a 20:00 start with 90
     * minutes ends at 21:30; at 21:31, with no recording, the record button is disabled. A
     * one-time airing with a recording id gets the single-recording layout. Any other program with
     * a recording id gets the series layout: a delete label on the series button, the record
     * button hidden, and three icons.
     */
    public void verificarEstadoGrabacion(){
        Calendar horaFin = utility.getDateUtility().startTimeToCalendar(program.getStartTime());
        horaFin.add(Calendar.MINUTE, program.getDuration());

        if(Calendar.getInstance().compareTo(horaFin) > 0 && (recordingStatus == RecordingStatus.NOT_RECORDING)){
            recordProgram.setEnabled(false);
        }

        if (program.isOnce() && program.getRecordingId() > 0) {
            if (recordingStatus == RecordingStatus.RECORDING) {
                recordProgram.setText(getContext().getResources().getString(R.string.borrar));
            } else {
                recordProgram.setText(getContext().getResources().getString(R.string.grabar));
            }

            // The label above used the status before this assignment. From onCreateView,
            // checkStatus has already set RECORDING under the same condition, so the delete label
            // is shown.
            recordingStatus = RecordingStatus.RECORDING;

            // Moves the record button to index 2. addView needs at least two other children left
            // in the container after the removal, or it throws.
            buttonsContainer.removeView(recordProgram);
            buttonsContainer.addView(recordProgram, 2);
            recordIcon2.setVisibility(View.VISIBLE);

            recordIcon2.startAnimation(transparentAnimationIn);

        } else if (!program.isOnce() && program.getRecordingId() > 0) {
            recordSerie.setText(getContext().getResources().getString(R.string.borrar));

            recordingSerieStatus = RecordingSerieStatus.RECORDING;
            recordProgram.setVisibility(View.GONE);

            recordIcon1.setVisibility(View.VISIBLE);
            recordIcon2.setVisibility(View.VISIBLE);
            recordIcon3.setVisibility(View.VISIBLE);

            recordIcon1.startAnimation(transparentAnimationIn);
            recordIcon2.startAnimation(transparentAnimationIn);
            recordIcon3.startAnimation(transparentAnimationIn);

        }

        verifyIsSerie();
    }

    /**
     * Uses the program's end time here, while the record checks use start plus duration. The watch
     * button is enabled only when the current time lies between start and end.
     */
    private void verifyPlayButtonEnability() {

        Calendar horaFin = utility.getDateUtility().startTimeToCalendar(program.getEndTime());
        Calendar horaInicio = utility.getDateUtility().startTimeToCalendar(program.getStartTime());

        Date horaActual = Calendar.getInstance().getTime();

        DateUtility.build();
        watchProgram.setEnabled(DateUtility.isBetweenDates(horaActual, horaInicio.getTime(), horaFin.getTime()));
    }

    /**
     * Leaves programDateTextView and the record icons untouched.
     */
    private void setViewVisibility(int visibility) {
        channelLogoImageView.setVisibility(visibility);
        channelNameTextView.setVisibility(visibility);
        channelNumberTextView.setVisibility(visibility);

        programTitleTextView.setVisibility(visibility);
        programHourTextView.setVisibility(visibility);
        programDescriptionTextView.setVisibility(visibility);
        castProgramTextView.setVisibility(visibility);

        watchProgram.setVisibility(visibility);
        recordProgram.setVisibility(visibility);
        recordSerie.setVisibility(visibility);
    }

    private void setButtonVisibility(int visibility) {
        watchProgram.setVisibility(visibility);
        recordProgram.setVisibility(visibility);
        recordSerie.setVisibility(visibility);
    }

    /**
     * Used with the offline flag when the view is created and on each connection change.
     */
    private void setButtonEnable(boolean enable) {
        watchProgram.setEnabled(enable);
        recordProgram.setEnabled(enable);
        recordSerie.setEnabled(enable);
    }

    /**
     * The logo, channel, hours and date come from the field, while the title and description come
     * from the parameter. onCreateView passes the field, so both are the same object there.
     */
    @Override
    public void setProgram(Program program) {
        GlideUtil.loadImage(context, channelLogoImageView, R.drawable.ic_image_placeholder_big, this.program.getLogo());
        String programHour = utility.getDateUtility().formatProgramDateToString(this.program.getStartTime(), this.program.getEndTime());

        channelNameTextView.setText(this.program.getChannel());
        channelNumberTextView.setText(String.valueOf(this.program.getChannelNumber()));
        programTitleTextView.setText(program.getInformation().getTitle());
        programHourTextView.setText(programHour);
        programDateTextView.setText(utility.getDateUtility().programDateFormat(this.program.getStartTime()));

        // Removes every "null" substring; for example "Drama null" becomes "Drama ". The cleaned
        // text is written back so the synopsis tab shows it too. A null description shows as
        // empty.
        String descriptionCleaned = "";
        if(program.getInformation().getDescription() != null){
            descriptionCleaned = program.getInformation().getDescription().replace("null","");
            program.getInformation().setDescription(descriptionCleaned);
        }

        programDescriptionTextView.setText(descriptionCleaned);

        setViewVisibility(View.VISIBLE);

        // A case-sensitive title match combined with a duration of exactly 360 hides all three
        // buttons.
        if(program.getTitle().contains("Mosaico") && program.getDuration().intValue() == 360){
            setButtonVisibility(View.GONE);
        }

        progressBar.setVisibility(View.GONE);
        horizontalProgressBar.setVisibility(View.INVISIBLE);

        verifyDisponibilityOfRecordProgram();
        setEnableRecord(program);
        setupViewPager(program);
    }

    /**
     * Only ever disables; other methods re-enable the buttons.
     */
    public void setEnableRecord(Program program){
        if(!program.isCanRecord()){
            recordProgram.setEnabled(false);
            recordSerie.setEnabled(false);
        }
    }

    /**
     * Same end rule as the first check in verificarEstadoGrabacion: it disables recording of a
     * finished airing that has no recording.
     */
    public void verifyDisponibilityOfRecordProgram() {
        Calendar horaFin = utility.getDateUtility().startTimeToCalendar(program.getStartTime());
        horaFin.add(Calendar.MINUTE, program.getDuration());

        if (Calendar.getInstance().compareTo(horaFin) > 0 && (recordingStatus == RecordingStatus.NOT_RECORDING)) {
            recordProgram.setEnabled(false);
        }
    }


    @Override
    public int getProgramId() {
        // A program id that is not numeric throws NumberFormatException, unlike getChannelNumber,
        // which falls back to 0.
        return Integer.parseInt(program.getProgramId());
    }

    @Override
    public int getScheduleId() {
        return program.getScheduleId();
    }

    @Override
    public int getChannelId() {
        return program.getChannelId();
    }

    @Override
    public int getRecordingId() {
        return program.getRecordingId();
    }

    /**
     * Re-enables all three buttons, then moves the record button to index 2 with only the middle
     * icon, and stores the new id in both places. verifyPlayButtonEnability then sets watch again
     * from the airing window.
     */
    @Override
    public void onProgramRecorded(String message, int resultRecordId) {

        recordProgram.setEnabled(true);
        recordSerie.setEnabled(true);
        watchProgram.setEnabled(true);

        recordProgram.setText(getContext().getResources().getString(R.string.borrar));
        recordingStatus = RecordingStatus.RECORDING;

        buttonsContainer.removeView(recordProgram);
        buttonsContainer.addView(recordProgram, 2);
        recordIcon1.setVisibility(View.INVISIBLE);

        recordIcon2.setVisibility(View.VISIBLE);
        recordIcon3.setVisibility(View.INVISIBLE);

        horizontalProgressBar.setVisibility(View.INVISIBLE);

        this.resultRecordId = resultRecordId;
        program.setRecordingId(resultRecordId);

        verifyPlayButtonEnability();

        if (!program.isSerie()) {
            recordSerie.setEnabled(false);
        }else{
            recordSerie.setEnabled(true);
        }
    }

    /**
     * Waits 3000 ms on a java.util.Timer thread, then posts to the UI thread. The getActivity
     * check skips the update if the fragment has been detached by then. It sets the watching
     * label, disables watch and marks WATCHING, then reapplies the recording layout.
     */
    @Override
    public void onChannelPlayed() {
        try {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                horizontalProgressBar.setVisibility(View.INVISIBLE);

                                watchProgram.setText(getContext().getResources().getString(R.string.viendo));
                                watchProgram.setEnabled(false);

                                recordProgram.setEnabled(true);
                                recordSerie.setEnabled(true);

                                watchingStatus = WatchingStatus.WATCHING;

                                verificarEstadoGrabacion();
                            }
                        });
                    }
                }
            }, 3000);

        } catch (Exception ex) {
            Log.d("onChannelPlayed", ex.getMessage());
        }
    }

    @Override
    public int getChannelNumber() {

        try {
            // A channel number that is not numeric yields 0.
            return Integer.parseInt(program.getChannelNumber());
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Must be called before onCreateView; otherwise onCreateView creates its own presenter.
     */
    @Override
    public void setPresenter(ProgramPresenter presenter) {
        controller = presenter;
    }

    /**
     * Works only while the fragment is attached. The progress bar hides at once, but the buttons
     * are re-enabled only from the dialog's accept handler. Any exception is logged and swallowed.
     */
    @Override
    public void showErrorMessage(String message, final int errorType) {

        try {

            String titulo;

            if (getActivity() != null && isAdded()) {

                titulo = Application.getContext().getString(R.string.algo_ha_salido_mal);

                // Error type 6 swaps the error title for a different message title.
                if (errorType == DUPLICATED_ENTITY_ERROR) {
                    titulo = Application.getContext().getString(R.string.claro_tv_message);
                }


                AlertUtility.build().showAlertWindow(getActivity(), titulo, message, false, Application.getContext().getString(R.string.aceptar), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        watchProgram.setEnabled(true);
                        recordProgram.setEnabled(true);
                        recordSerie.setEnabled(true);

                        dialog.dismiss();

                        verificarEstadoGrabacion();
                    }
                }).show();

                horizontalProgressBar.setVisibility(View.INVISIBLE);
            }

        } catch (Exception ex) {
            Log.e("showErrorMessage", ex.toString());
        }
    }

    /**
     * Retry requests from the presenter change nothing in this view.
     */
    @Override
    public void showRetryMessage() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tells the presenter the view is gone, so it can skip later callbacks, also when the
        // fragment was removed by a transaction. A restored fragment may have no presenter.
        if (controller != null)
            controller.setViewDestroy(true);
    }

    /**
     * Watch is first enabled only if NOT_WATCHING, but verifyPlayButtonEnability at the end sets
     * it again from the airing window. A recorded series hides the record button and shows all
     * three icons.
     */
    @Override
    public void onSerieRecorded(String message, int resultRecordId) {

        horizontalProgressBar.setVisibility(View.INVISIBLE);

        recordProgram.setEnabled(true);
        recordSerie.setEnabled(true);
        watchProgram.setEnabled(watchingStatus == WatchingStatus.NOT_WATCHING);

        recordSerie.setText(getContext().getResources().getString(R.string.borrar));
        recordingSerieStatus = RecordingSerieStatus.RECORDING;

        recordProgram.setVisibility(View.GONE);

        recordIcon1.setVisibility(View.VISIBLE);
        recordIcon2.setVisibility(View.VISIBLE);
        recordIcon3.setVisibility(View.VISIBLE);

        verifyDisponibilityOfRecordProgram();

        this.resultRecordId = resultRecordId;
        program.setRecordingId(resultRecordId);

        verifyPlayButtonEnability();

    }

    /**
     * A retained instance reapplies the recording labels and layout after the configuration
     * changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        verificarEstadoGrabacion();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Setting the recording id to 0 stops verificarEstadoGrabacion from treating the airing as
     * recorded. verifyDisponibilityOfRecordProgram runs while the status is still RECORDING, so it
     * does not disable the record button here. The button then returns to index 1.
     */
    @Override
    public void onSavedProgramDeleted(String message) {
        horizontalProgressBar.setVisibility(View.INVISIBLE);

        program.setRecordingId(0);

        recordProgram.setText(getContext().getResources().getString(R.string.grabar));

        recordProgram.setEnabled(true);
        recordSerie.setEnabled(true);
        watchProgram.setEnabled(true);

        verifyDisponibilityOfRecordProgram();

        recordingStatus = RecordingStatus.NOT_RECORDING;

        buttonsContainer.removeView(recordProgram);
        buttonsContainer.addView(recordProgram, 1);
        recordIcon2.setVisibility(View.INVISIBLE);
        verifyPlayButtonEnability();

        verifyIsSerie();

    }

    /**
     * Shows the record button again. The middle icon stays only if the single airing is still
     * RECORDING.
     */
    @Override
    public void onSavedSerieDeleted(String message) {
        horizontalProgressBar.setVisibility(View.INVISIBLE);

        program.setRecordingId(0);

        recordSerie.setText(getContext().getResources().getString(R.string.grabar_serie));

        recordProgram.setEnabled(true);
        recordSerie.setEnabled(true);
        watchProgram.setEnabled(true);

        verifyDisponibilityOfRecordProgram();

        recordingSerieStatus = RecordingSerieStatus.NOT_RECORDING;

        recordProgram.setVisibility(View.VISIBLE);
        recordIcon1.setVisibility(View.INVISIBLE);

        recordIcon2.setVisibility(recordingStatus == RecordingStatus.RECORDING ? View.VISIBLE : View.INVISIBLE);
        recordIcon3.setVisibility(View.INVISIBLE);

        verifyPlayButtonEnability();

        verifyIsSerie();

    }

    @Override
    protected void onConnectionChanged(int typeConnection, final boolean workingOffline) {

        // Posts the enable change to the UI thread, where view changes must happen; getActivity
        // must be non-null.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setButtonEnable(!workingOffline);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 matches the box list opened by the watch click. A cancelled result leaves the
        // buttons as they were; on success the returned "box_key" becomes the box key before
        // playback.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {

                watchProgram.setEnabled(false);
                recordProgram.setEnabled(false);
                recordSerie.setEnabled(false);
                horizontalProgressBar.setVisibility(View.VISIBLE);

                String boxUid = data.getStringExtra("box_key");

                AppConfig.setClartotvBoxKey(boxUid);

                controller.playChannel();

            }
        }

    }

    /**
     * Returns a new Serializable snapshot of the three status fields on each call.
     */
    public ProgramStatus getProgramStatus() {

        ProgramStatus programStatus = new ProgramStatus();
        programStatus.setRecordingSerieStatus(recordingSerieStatus);
        programStatus.setWatchingStatus(watchingStatus);
        programStatus.setRecordingStatus(recordingStatus);

        return programStatus;
    }

    public static class ProgramStatus implements Serializable {

        private WatchingStatus watchingStatus;
        private RecordingSerieStatus recordingSerieStatus;
        private RecordingStatus recordingStatus;

        public ProgramStatus() {
        }

        public WatchingStatus getWatchingStatus() {
            return watchingStatus;
        }

        public void setWatchingStatus(WatchingStatus watchingStatus) {
            this.watchingStatus = watchingStatus;
        }

        public RecordingSerieStatus getRecordingSerieStatus() {
            return recordingSerieStatus;
        }

        public void setRecordingSerieStatus(RecordingSerieStatus recordingSerieStatus) {
            this.recordingSerieStatus = recordingSerieStatus;
        }

        public RecordingStatus getRecordingStatus() {
            return recordingStatus;
        }

        public void setRecordingStatus(RecordingStatus recordingStatus) {
            this.recordingStatus = recordingStatus;
        }
    }

    public Program getProgram() {
        return program;
    }

    public int getResultRecordId() {
        return resultRecordId;
    }

    /**
     * A logged-in user passes. Otherwise a dialog with a fixed message is shown, its accept button
     * closes it, and false makes the caller return without touching the buttons.
     */
    private boolean isInteractionAvailable() {

        if (UserDefaultUtil.isUserLogged()) {
            return true;
        }

        dialogHelper.setTitle(R.string.error_title).setMessage("No est\u00e1s registrado con tu cuenta de Mi Claro")
                .addPositiveListener(R.string.accept, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHelper.dismissDialog();
                    }
                }).show();

        return false;

    }

}
