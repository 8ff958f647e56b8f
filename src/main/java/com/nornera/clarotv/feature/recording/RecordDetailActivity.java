/*
 * Hosts the screen that shows one recording's details. onCreate reads the launch extras (origin
 * code, series position and a parcelled recording detail). On first creation only, it builds the
 * detail fragment, links it to a new presenter and adds it to the fragment container. The nested
 * Parcelable carries the recording id, program, channel and duration through the launching intent
 * and into the fragment's arguments.
 */
package com.nornera.clarotv.feature.recording;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornera.clarotv.BaseActivity;
import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;

public class RecordDetailActivity extends BaseActivity
{
    /**
     * Origin codes passed as the "from" extra; the fragment compares against CALENDAR_OF_RECORDING
     * to choose its button label.
     */
    public static final int RECORDING = 1;
    public static final int CALENDAR_OF_RECORDING = 2;
    private int from;
    private RecordingDetailViewHolder recordingDetail;
    public static final int ON_RECORDING_DELETED_REQUEST = 333;
    /**
     * -1 stands for "no series position" and is also the default when the extra is absent.
     */
    private int position = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().getExtras() == null) finish();
        else
        {
            from = getIntent().getExtras().getInt("from");
            // The key here is "series_position", but the fragment stores the same value under
            // "position".
            position = getIntent().getExtras().getInt("series_position", -1);
            recordingDetail = (RecordingDetailViewHolder) getIntent().getExtras().get("recording_detail");
        }

        // On recreation the fragment manager restores the existing fragment, so adding a new one
        // here would stack a second copy in the container.
        if (savedInstanceState == null)
        {
            RecordDetailFragment recordDetailFragment = RecordDetailFragment.newInstance(from, recordingDetail, position);
            // The presenter gets the fragment, and the fragment is given the presenter, before the
            // transaction commits. This way onCreateView finds a presenter already set when it
            // calls start().
            RecordingDetailPresenter controller = new RecordingDetailPresenter(recordDetailFragment);
            recordDetailFragment.setPresenter(controller);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, recordDetailFragment).commit();
        }
        // Navigation finishes this activity rather than rebuilding a parent, so the caller's
        // screen is what appears.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
                                             {
                                                 @Override
                                                 public void onClick(View v)
                                                 {
                                                     finish();
                                                 }
                                             });

    }

    /**
     * Bundles what the detail screen shows. durationSeconds can be set and is parcelled, but
     * nothing here reads it back.
     */
    public static class RecordingDetailViewHolder implements Parcelable
    {
        private int recordingId;
        private Program recording;
        private Channel channel;
        private int durationSeconds;

        public static final Creator<RecordingDetailViewHolder> CREATOR = new Creator<RecordingDetailViewHolder>()
        {
            @Override
            public RecordingDetailViewHolder createFromParcel(Parcel in)
            {
                return new RecordingDetailViewHolder(in);
            }

            @Override
            public RecordingDetailViewHolder[] newArray(int size)
            {
                return new RecordingDetailViewHolder[size];
            }
        };

        public Program getRecording()
        {
            return recording;
        }

        public void setRecording(Program recording)
        {
            this.recording = recording;
        }

        public Channel getChannel()
        {
            return channel;
        }

        public void setChannel(Channel channel)
        {
            this.channel = channel;
        }

        public void setDurationSeconds(int durationSeconds)
        {
            this.durationSeconds = durationSeconds;
        }

        public int getRecordingId()
        {
            return recordingId;
        }

        public void setRecordingId(int recordingId)
        {
            this.recordingId = recordingId;
        }

        public RecordingDetailViewHolder() { }

        /**
         * Fields are read in exactly the order writeToParcel writes them (int, Program, Channel,
         * int). Reordering either method alone would misread every field after the change.
         */
        private RecordingDetailViewHolder(Parcel in)
        {
            recordingId = in.readInt();
            // The class loader of each nested type is passed so the parcel can rebuild those
            // objects.
            recording = in.readParcelable(Program.class.getClassLoader());
            channel = in.readParcelable(Channel.class.getClassLoader());
            durationSeconds = in.readInt();
        }

        @Override
        public int describeContents()
        {
            // No file descriptors are written, so no special content flags apply.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeInt(recordingId);
            dest.writeParcelable(recording, flags);
            dest.writeParcelable(channel, flags);
            dest.writeInt(durationSeconds);
        }
    }

    /**
     * Only forwards to the base class; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
