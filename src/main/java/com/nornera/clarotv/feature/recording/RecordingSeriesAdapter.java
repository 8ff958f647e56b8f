/*
 * Lists the programs of one recorded series, each row showing a title and a line with date, start
 * hour and duration. Tapping a row packs that program, the channel and the recording id into a
 * RecordDetailActivity.RecordingDetailViewHolder. The detail screen is then started for a result
 * through the host RecordSeriesListActivity. The Activity passed as context builds the intent and
 * is finished once the list is empty.
 */
package com.nornera.clarotv.feature.recording;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.model.channel.Program;
import com.nornera.clarotv.utility.Utility;
import com.nornera.genericlogin.Application;

import java.util.List;

public class RecordingSeriesAdapter extends RecyclerView.Adapter<RecordingSeriesAdapter.RecordingSeries> {

    private List<Program> recordings;
    private Channel channel;
    /**
     * Builds the detail intent and is finished by getItemCount; the activity field below launches
     * the detail screen.
     */
    private Activity context;
    /**
     * Copied unchanged into every detail the adapter opens.
     */
    private int recordingId;
    /**
     * Sent as the "from" extra; stays 0 until setFrom is called.
     */
    private int from;
    private RecordSeriesListActivity activity;

    public RecordingSeriesAdapter(List<Program> recordings, Channel channel, Activity context, int recordingId, RecordSeriesListActivity activity) {
        this.recordings = recordings;
        this.context = context;
        this.channel = channel;
        this.recordingId = recordingId;
        this.activity = activity;
    }

    public void setFrom(int from){
        this.from = from;
    }

    @Override
    public void onBindViewHolder(RecordingSeries holder, int position) {
        String date;
        holder.chapter_title.setText(recordings.get(position).getTitle());
        // Joined from the formatted program date, then the a_la string when is1Hour holds for the
        // start time or a_las otherwise, then the hour, then the duration and the minutos string
        // in parentheses.
        date = Utility.getInstance().getDateUtility().formatProgramDateFromTimeStamp(recordings.get(position).getStartTime())  + (Utility.getInstance().getDateUtility().is1Hour(recordings.get(position).getStartTime()) ? " " + Application.getContext().getResources().getString(R.string.a_la) + " " :  " " + Application.getContext().getResources().getString(R.string.a_las)) + " " + Utility.getInstance().getDateUtility().formatDateToHour(recordings.get(position).getStartTime() )  + " ( "+ recordings.get(position).getDuration() + " " + Application.getContext().getResources().getString(R.string.minutos)+ " )";
        holder.chapter_duration.setText(date);
    }

    /**
     * RecyclerView asks for the count whenever it lays out rows, so an emptied list finishes the
     * host screen at the next such call.
     */
    @Override
    public int getItemCount() {
        if (recordings.size() == 0) {
            context.finish();
        }
        return recordings.size();
    }

    @Override
    public RecordingSeries onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_recording_list_item, parent, false);

        // The program is read at click time by the position the holder reports, not at bind time.
        RecordingSeries viewHolder = new RecordingSeries(view, new OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(context,RecordDetailActivity.class);
                // A later put with the same key replaces this one, so the detail screen receives
                // the value from setFrom, not RECORDING.
                intent.putExtra("from", RecordDetailActivity.RECORDING);
                RecordDetailActivity.RecordingDetailViewHolder detail = new RecordDetailActivity.RecordingDetailViewHolder();
                detail.setRecording(recordings.get(position));
                detail.setChannel(channel);
                detail.setRecordingId(recordingId);
                intent.putExtra("recording_detail", detail);
                intent.putExtra("from", from );
                intent.putExtra("series_position",position);
                // The host must match this request code in onActivityResult.
                activity.startActivityForResult(intent , RecordDetailActivity.ON_RECORDING_DELETED_REQUEST);
             }
        });

        return viewHolder;
    }

    /**
     * Finds its three views by id; only a tap on the card reaches the listener, which gets the
     * holder's adapter position at that moment.
     */
    public static class RecordingSeries extends RecyclerView.ViewHolder {

        CardView cardView;
        AppCompatTextView chapter_title;
        AppCompatTextView chapter_duration;

        public RecordingSeries(View itemView,  final OnItemClickListener onItemClickListener) {
            super(itemView);
            chapter_title = (AppCompatTextView) itemView.findViewById(R.id.chapter_title);
            chapter_duration = (AppCompatTextView) itemView.findViewById(R.id.chapter_duration);
            cardView = (CardView) itemView.findViewById(R.id.chapter_card);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(view, getAdapterPosition());
                }
            });
         }
    }
    /**
     * Lets a holder report clicks with a position, without holding a reference to the adapter.
     */
    public interface OnItemClickListener{
        void onClick(View v,int Position);
    }
 }
