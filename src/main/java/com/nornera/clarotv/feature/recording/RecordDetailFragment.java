/*
 * Shows one recording's channel, title, time and description, and lets the user delete it or
 * cancel it through a presenter. onCreateView binds the views, wires the button to a confirmation
 * dialog, starts the presenter and fills the views from the parcelled detail in its arguments.
 * That filling also builds an information/cast tab pager. The presenter reports back through the
 * view callbacks. Success writes the recording id and series position into the activity's intent,
 * sets RESULT_OK and finishes. An error re-enables the button and shows an alert, and a retry
 * request shows a snackbar. The button's enabled state follows the offline flag, connectivity
 * changes and in-flight requests.
 */
package com.nornera.clarotv.feature.recording;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.nornera.clarotv.feature.program.CastFragment;
import com.nornera.clarotv.feature.program.InformationFragment;
import com.nornera.clarotv.model.channel.Cast;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.net.GlideUtil;
import com.nornera.clarotv.utility.net.NetworkUtility;
import com.nornera.clarotv.utility.widget.AlertUtility;
import com.nornera.clarotv.utility.widget.SnackBarUtility;
import com.nornera.genericlogin.Application;
import com.flurry.android.FlurryAgent;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailFragment extends BaseFragment implements RecordingDetailView
{
    private View view;
    private RecordingDetailPresenter controller;
    @BindView(R.id.button_delete_record) AppCompatButton deleteProgramButton;
    @BindView(R.id.progress_bar_horizontal) ProgressBar progressBarHorizontal;
    @BindView(R.id.channel_imageView) AppCompatImageView channelImageView;
    @BindView(R.id.channel_number) AppCompatTextView channelNumber;
    @BindView(R.id.channel_name) AppCompatTextView channelName;
    @BindView(R.id.record_time_duration) AppCompatTextView recordTimeDuration;
    @BindView(R.id.program_description) AppCompatTextView programDescription;
    @BindView(R.id.program_title_textView) AppCompatTextView programTitle;
    @BindView(R.id.program_date_textView) AppCompatTextView programDate;
    @BindView(R.id.program_hour_textView) AppCompatTextView programHour;
    @BindView(R.id.cast_program) AppCompatTextView castProgram;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewPager;

    private String programId;
    private int recordingId;
    private Snackbar snackBar;
    private Animation transparentAnimationIn;
    private Context context;
    private int position;
    private int from;

    /**
     * Packs the origin, detail and position into arguments, so the system can recreate the
     * fragment with the same data.
     */
    public static RecordDetailFragment newInstance(int from, RecordDetailActivity.RecordingDetailViewHolder details, int position)
    {
        Bundle args = new Bundle();
        args.putInt("from", from);
        args.putParcelable("recording_detail", details);
        args.putInt("position", position);
        RecordDetailFragment fragment = new RecordDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_record_detail, container, false);
        FlurryAgent.logEvent("Show_Recording_Detail");
        context = getContext();

        // The activity sets the presenter on first creation only; a fragment the system restores
        // after the process was killed makes its own.
        if (controller == null)
            controller = new RecordingDetailPresenter(this);
        // Binding, listeners and data filling run for every new view. setRetainInstance(true)
        // below keeps this instance and its fields across configuration changes, but not its
        // views.
        ButterKnife.bind(this, view);
        // The view fades in through an animation resource each time it is created.
        transparentAnimationIn = AnimationUtils.loadAnimation(context, R.anim.transparentar_in);
        view.startAnimation(transparentAnimationIn);
        // The snackbar is attached to the activity's content root, so it must be built before
        // setRecordingDetail or showRetryMessage use it.
        snackBar = SnackBarUtility.retrySnackBar(getActivity().findViewById(android.R.id.content));
        deleteProgramButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (context != null)
                {
                    AlertUtility.build().showAlertWindow(context, getResources()
                    .getString(R.string.atencion_alerta), getResources().getString(R.string.mensaje_eliminar_grabacion), true,
                    getResources().getString(R.string.confirmar),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            // The progress bar shows and the button stays disabled until a
                            // presenter callback (deleted, canceled, played or error) changes them
                            // again.
                            controller.deleteProgram();
                            progressBarHorizontal.setVisibility(View.VISIBLE);
                            deleteProgramButton.setEnabled(false);
                        }
                    }, getResources().getString(R.string.cancelar),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int i)
                        {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        });
        // controller is set above or through setPresenter, which the activity calls before adding
        // this fragment.
        controller.start();
        // The detail is applied only when present; without it, programId stays null and
        // recordingId stays 0 for the presenter getters.
        if (getArguments().getParcelable("recording_detail") != null)
        {
            setRecordingDetail((RecordDetailActivity.RecordingDetailViewHolder) getArguments().getParcelable("recording_detail"));
        }
        // from is read after controller.start(), so getFrom returns the argument value only for
        // presenter calls made after this point.
        position = getArguments().getInt("position", -1);
        if (getArguments() != null)
        {
            from = getArguments().getInt("from");
        }
        // Starts disabled while the app works offline; onConnectionChanged updates it later.
        deleteProgramButton.setEnabled(!NetworkUtility.WORKING_OFFLINE);
        // From the recording calendar the button's label comes from R.string.no_grabar; from other
        // origins it comes from R.string.borrar.
        if(from == RecordDetailActivity.CALENDAR_OF_RECORDING)
            deleteProgramButton.setText(Application.getContext().getText(R.string.no_grabar));
        else
            deleteProgramButton.setText(Application.getContext().getText(R.string.borrar));
        setRetainInstance(true);
        return view;
    }

    /**
     * Muestra los datos de la grabacion
     */
    public void setRecordingDetail(RecordDetailActivity.RecordingDetailViewHolder recording)
    {
        // Requires a non-null channel and program in the detail; the placeholder image shows until
        // the logo loads.
        GlideUtil.loadImage(context, channelImageView, R.drawable.ic_image_placeholder_big, recording.getChannel().getLogo());
        channelName.setText(recording.getChannel().getChannelName());
        // Concatenating with "" makes a String, so the CharSequence overload of setText is used.
        channelNumber.setText(recording.getChannel().getChannelNumber()+"");
        programTitle.setText(recording.getRecording().getTitle());
        if(recording.getRecording().getDescription()!=null){
            // Every literal "null" is stripped, e.g. "Drama. null" becomes "Drama. ". The result
            // is written back to the Program so the information tab built below gets the cleaned
            // text.
            String description = recording.getRecording().getDescription().replace("null","");
            recording.getRecording().setDescription(description);
        }
        // Cached for getProgramId and getRecordingId, which the presenter reads.
        programId = String.valueOf(recording.getRecording().getProgramId());
        recordingId = recording.getRecordingId();
        snackBar.dismiss();
        // E.g. a duration of 45 shows "(45 " followed by the minutes string and ")".
        recordTimeDuration.setText("("+recording.getRecording().getDuration()+" "+getResources().getString(R.string.minutos)+")");
        programHour.setText(Utility.getInstance().getDateUtility().
                formatProgramDateToString(recording.getRecording().getStartTime(), recording.getRecording().getEndTime()));
        programDate.setText(Utility.getInstance().getDateUtility().
                programDateFormat(recording.getRecording().getStartTime()));
        setupViewPager(recording.getRecording());
    }

    /**
     * Se configura el viewpager para agregar la informacion y reparto del program
     */
    public void setupViewPager(Program rec)
    {
        // The adapter uses the activity's fragment manager, not this fragment's child manager.
        RecordProgramViewPagerAdapter adapter = new RecordProgramViewPagerAdapter(getActivity().getSupportFragmentManager());
        // Tab order is fixed: information first, cast second, with literal titles.
        adapter.addFragment(InformationFragment.newInstance(rec.getDescription()), "Información");
        adapter.addFragment(CastFragment.newInstance(rec), "Reparto");
        viewPager.setAdapter(adapter);
        // Tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Devuelve solo los nombres y apellidos de los actores de una pelicula o serie.
     */
    public String getCasts(List<Cast> castList)
    {
        String castResult = "";
        if(castList == null) return "";
        if(castList.size()==0)return "";
        for(int i = 0; i< castList.size(); i++)
        {
            if(i==(castList.size()-1))
            {
                castResult+= " " + castList.get(i).getName() + " " + castList.get(i).getLastName() + ".";
            }
            else
            {
                castResult+= " " + castList.get(i).getName() + " " + castList.get(i).getLastName() + ",";
            }
        }
        return castResult;
    }

    @Override
    public void onGetProgram(Program programDto) { }

    @Override
    public void onSavedProgramPlayed(String programId)
    {
        // Playback was started from onActivityResult, which disabled the button; this restores it.
        progressBarHorizontal.setVisibility(View.INVISIBLE);
        deleteProgramButton.setEnabled(true);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Tells the presenter this view is gone.
        controller.setViewDestroy(true);
    }

    @Override
    public void onSavedProgramDeleted(String deletedRecordingId)
    {
        // The button shows the "borrado" label and stays disabled, because the screen is closing.
        deleteProgramButton.setText(Application.getContext().getResources().getString(R.string.borrado));
        deleteProgramButton.setEnabled(false);
        progressBarHorizontal.setVisibility(View.INVISIBLE);
        // The extras go onto the intent that launched the activity. The caller receives the
        // deleted recording's id and the series position (-1 if none) with RESULT_OK.
        Intent intent = getActivity().getIntent();
        intent.putExtra("recording_id", recordingId);
        intent.putExtra("series_position", position);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onProgramAgendaCanceled(String canceledProgramId)
    {
        // Same result as a deletion, but the button label is left unchanged.
        progressBarHorizontal.setVisibility(View.INVISIBLE);
        Intent intent = getActivity().getIntent();
        intent.putExtra("recording_id", recordingId);
        intent.putExtra("series_position", position);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public String getProgramId()
    {
        return programId;
    }

    @Override
    public int getRecordingId()
    {
        return recordingId;
    }

    @Override
    public int getFrom()
    {
        return from;
    }

    @Override
    public void setPresenter(RecordingDetailPresenter controller)
    {
        this.controller = controller;
    }

    @Override
    public void showErrorMessage(String message, int errorType)
    {
        // GONE rather than INVISIBLE, so the bar also gives up its layout space.
        progressBarHorizontal.setVisibility(View.GONE);
        // The delete or cancel can be tried again.
        deleteProgramButton.setEnabled(!NetworkUtility.WORKING_OFFLINE);
        if (getActivity() != null)
        {
            // The alert has an empty title and only an accept button; it is skipped once the
            // fragment is detached.
            AlertUtility.build().showAlertWindow(getActivity(), "",
            message, false,
            Application.getContext().getString(R.string.aceptar),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    }).show();
        }
        snackBar.dismiss();
    }

    @Override
    public void showRetryMessage()
    {
       snackBar.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the box selection screen
        if (requestCode == BoxlistActivity.PLAY_RECORDING_REQUEST && resultCode == Activity.RESULT_OK)
        {
            AppConfig.setClartotvBoxKey(data.getStringExtra("box_key"));
            controller.playProgram();
            deleteProgramButton.setEnabled(false);
        }
    }

    @Override
    protected void onConnectionChanged(int connectionType, final boolean disconnected)
    {
        // Views may only be changed on the main thread, so the update is posted there.
        // disconnected true disables the button.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                deleteProgramButton.setEnabled(!disconnected);
            }
        });
    }

    /**
     * Keeps fragments and titles in two lists added in step, so index i gives both the page and
     * its tab title. An index at or past getCount throws.
     */
    class RecordProgramViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public RecordProgramViewPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount()
        {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title)
        {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return mFragmentTitleList.get(position);
        }
    }
}
