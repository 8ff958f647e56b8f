package com.nornera.clarotv.feature.recording;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.recording.Recording;
import com.nornera.clarotv.utility.Utility;
import com.nornera.clarotv.utility.net.GlideUtil;

import java.util.List;

/**
 * One row per recording. A single recording opens its detail, a series the list of its chapters;
 * both report a deletion back to the fragment under request 333.
 */
public class RecordingAdapter extends RecyclerView.Adapter<RecordingAdapter.RecordingHolder> {

    private List<Recording> recordings;
    private Context context;
    private RecordingFragment fragment;

    public RecordingAdapter(List<Recording> recordings, Context context, RecordingFragment fragment) {
        this.recordings = recordings;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public RecordingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_recording_item, parent, false);
        return new RecordingHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordingHolder holder, int position) {
        final Recording recording = recordings.get(position);
        holder.title.setText(recording.getTitle());
        holder.channel.setText(recording.getChannelName() + " " + recording.getChannelNumber());
        holder.date.setText(Utility.getInstance().getDateUtility().formatProgramDateFromTimeStamp(recording.getStartTime()));
        GlideUtil.loadImage(context, holder.channelImageView, R.drawable.ic_image_placeholder, recording.getLogo());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (recording.isOnce()) {
                    Channel channel = new Channel();
                    channel.setLogo(recording.getLogo());
                    channel.setChannelName(recording.getChannelName());
                    channel.setChannelNumber(recording.getChannelNumber());
                    RecordDetailActivity.RecordingDetailViewHolder detail = new RecordDetailActivity.RecordingDetailViewHolder();
                    detail.setChannel(channel);
                    detail.setRecordingId(recording.getRecordingId());
                    detail.setRecording(recording.getRecordingPrograms().get(0));
                    intent = new Intent(context, RecordDetailActivity.class);
                    intent.putExtra("from", RecordDetailActivity.RECORDING);
                    intent.putExtra("recording_detail", detail);
                } else {
                    intent = new Intent(context, RecordSeriesListActivity.class);
                    intent.putExtra("recording", recording);
                }
                fragment.startActivityForResult(intent, RecordDetailActivity.ON_RECORDING_DELETED_REQUEST);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordings.size();
    }

    static class RecordingHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        AppCompatImageView channelImageView;
        AppCompatTextView title;
        AppCompatTextView channel;
        AppCompatTextView date;

        RecordingHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.recording_cardView);
            channelImageView = itemView.findViewById(R.id.channel_imageView);
            title = itemView.findViewById(R.id.recording_title);
            channel = itemView.findViewById(R.id.recording_channel);
            date = itemView.findViewById(R.id.recording_date);
        }
    }
}
