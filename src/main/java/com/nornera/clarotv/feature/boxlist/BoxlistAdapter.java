/*
 * RecyclerView adapter that shows each box's alias in a row. Each holder gets a click listener
 * built in onCreateViewHolder. A tap puts the tapped box's uid into the activity's own intent as
 * "box_key", sets RESULT_OK and finishes the activity.
 */
package com.nornera.clarotv.feature.boxlist;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.box.Box;

import java.util.List;

public class BoxlistAdapter extends RecyclerView.Adapter<BoxlistAdapter.BoxlistHolder> {

    private List<Box> boxes;
    /**
     * The hosting Activity, used both to set the result and to finish.
     */
    private Activity context;

    public BoxlistAdapter(List<Box> boxList, Activity context) {
        this.boxes = boxList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BoxlistHolder holder, int position) {
        // The list is read at bind time, so additions made to the same list instance show up after
        // a notify call.
        holder.alias.setText(boxes.get(position).getAlias());
    }

    @Override
    public int getItemCount() {
        return boxes.size();
    }

    @NonNull
    @Override
    public BoxlistHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_boxlist_item, viewGroup, false);
        return new BoxlistHolder(view, new OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The activity's launching intent is reused as the result intent, so its existing
                // extras are returned alongside "box_key".
                Intent intent = context.getIntent();
                intent.putExtra("box_key", boxes.get(position).getUid());
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
    }

    public static class BoxlistHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.alias_textView)
        AppCompatTextView alias;


        public BoxlistHolder(View itemView, final OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time with getAdapterPosition, not captured
                    // when the row was bound.
                    onItemClickListener.onClick(v, getAdapterPosition());
                }
            });

        }
    }

    public interface OnItemClickListener{
        void  onClick(View v, int position);
    }
}
