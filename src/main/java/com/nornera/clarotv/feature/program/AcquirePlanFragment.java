/*
 * Shows a looping promo video with a button to acquire a plan, and acts as the ProgramView for a
 * ProgramPresenter that plays a channel. Tapping the button needs a box key: with no stored
 * default box, BoxlistActivity is opened for a result and its box_key is used; otherwise the
 * stored box's uid is used. Either way the key goes into AppConfig before the presenter is asked
 * to play the channel. onChannelPlayed then shows a confirmation alert. The recording, deletion,
 * setProgram and retry callbacks do nothing here.
 */
package com.nornera.clarotv.feature.program;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornera.clarotv.AppConfig;
import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.boxlist.BoxlistActivity;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.storage.DefaultBoxUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.genericlogin.Application;

public class AcquirePlanFragment extends Fragment implements ProgramView
{
    /**
     * Set through setPresenter before use; adquirePlan and onActivityResult call it without a null
     * check.
     */
    private ProgramPresenter controller;
    private Program program;
    private View view;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.button_acquire)
    AppCompatButton buttonAcquire;

    public AcquirePlanFragment() {
    }
    /**
     * Passes the program through the fragment arguments, so onCreateView can read it again even
     * after the fragment is recreated.
     */
    public static AcquirePlanFragment newInstance(Program program) {
        AcquirePlanFragment fragment = new AcquirePlanFragment();
        Bundle args = new Bundle();
        args.putParcelable("program", program);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_acquire_plan, container, false);
        ButterKnife.bind(this,view);
        // The arguments must hold a program, since the getters below read it directly.
        program = getArguments().getParcelable("program");
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        // Looping promo video bundled as a raw resource
        Uri uri=Uri.parse("android.resource://" + getContext().getPackageName() + "/2131755011");
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.start();
        return view;
    }

    @OnClick(R.id.button_acquire)
    public void adquirePlan() {
        if (DefaultBoxUtil.getDefaultBox() == null) {
        // Request code 1 is matched in onActivityResult, which reads box_key from the returned
        // intent.
        startActivityForResult(new Intent(getContext(), BoxlistActivity.class), 1);
    } else {
        AppConfig.setClartotvBoxKey(DefaultBoxUtil.getDefaultBox().getUid());
        controller.playChannel();
    }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback each time the fragment resumes.
        videoView.start();
    }

    @Override
    public void setPresenter(ProgramPresenter presenter) {
        controller=presenter;
    }

    @Override
    public int getProgramId() {
        // The program id is held as a string and parsed here; a non-numeric value throws
        // NumberFormatException.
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
    public int getChannelNumber() {
        return 100;
    }

    @Override
    public int getRecordingId() {
        return program.getRecordingId();
    }



    @Override
    public void onProgramRecorded(String message, int recordingId) {

    }

    @Override
    public void onSerieRecorded(String message, int recordingId) {

    }

    @Override
    public void onSavedProgramDeleted(String message) {

    }

    @Override
    public void onSavedSerieDeleted(String message) {

    }

    @Override
    public void setProgram(Program program) {

    }

    @Override
    public void onChannelPlayed() {
        if(isAdded()){
            Utility.getInstance().getAlertUtility().showAlertWindow(getActivity(),"", getActivity().getString(R.string.continue_desde_la_stb), false, getActivity().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // After OK the progress bar is shown for five seconds: the timer calls
                            // onFinish after 5000 ms and ticks every 1000 ms with nothing done on
                            // each tick.
                            progressBar.setVisibility(View.VISIBLE);
                            new CountDownTimer(5000, 1000) {

                                public void onTick(long millisUntilFinished) {
                                }

                                public void onFinish() {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }.start();

                        }
                    }).show();

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the box list request continues; a cancelled pick leaves
        // the box key unchanged and plays nothing.
        if(requestCode == 1 && resultCode== Activity.RESULT_OK){
            AppConfig.setClartotvBoxKey(data.getStringExtra("box_key"));
            controller.playChannel();
        }
    }

    @Override
    public void showRetryMessage() {

    }

    @Override
    public void showErrorMessage(String error, int type) {
        try {
            if (getActivity() != null) {
                // Every error type gets the same alert, whose only button closes it; unlike
                // PhonesFragment there is no retry.
                AlertUtility.build().showAlertWindow(getActivity(), Application.getContext().getString(R.string.algo_ha_salido_mal), error, false, Application.getContext().getString(R.string.aceptar),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }

        } catch (Exception e) {
            Log.e("showErrorMessage", e.toString());
        }
    }


}
