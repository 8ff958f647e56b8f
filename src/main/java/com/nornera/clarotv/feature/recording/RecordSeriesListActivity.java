package com.nornera.clarotv.feature.recording;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.clarotv.BaseActivity;
import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.recording.Recording;

/**
 * The chapters of a recorded series (extra "recording"). A chapter deleted in its detail leaves
 * the list, and the result is passed on to the recordings list.
 */
public class RecordSeriesListActivity extends BaseActivity {

    private Recording recording;
    private RecordingSeriesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_series_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recording = getIntent().getParcelableExtra("recording");
        setTitle(recording.getTitle());
        Channel channel = new Channel();
        channel.setLogo(recording.getLogo());
        channel.setChannelName(recording.getChannelName());
        channel.setChannelNumber(recording.getChannelNumber());
        adapter = new RecordingSeriesAdapter(recording.getRecordingPrograms(), channel, this, recording.getRecordingId(), this);
        adapter.setFrom(RecordDetailActivity.RECORDING);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RecordDetailActivity.ON_RECORDING_DELETED_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            int position = data.getIntExtra("series_position", -1);
            if (position >= 0 && position < recording.getRecordingPrograms().size()) {
                recording.getRecordingPrograms().remove(position);
                adapter.notifyItemRemoved(position);
            }
            setResult(Activity.RESULT_OK, data);
        }
    }
}
