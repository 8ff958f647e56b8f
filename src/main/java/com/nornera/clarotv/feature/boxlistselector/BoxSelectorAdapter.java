/*
 * Shows a list of boxes by alias and lets the user set or clear the default box by tapping a row.
 * onCreateViewHolder gives each holder a click listener. The listener compares the tapped box's
 * uid with the one DefaultBoxUtil reports as default, then shows a dialog to remove that default
 * or to make the tapped box the default. On confirm every row is rebound, and onBindViewHolder
 * compares uids again to draw the default row bold red and the others normal black. The list
 * passed in is kept as is, so the owner can refill it and notify.
 */
package com.nornera.clarotv.feature.boxlistselector;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.box.Box;
import com.nornera.clarotv.utility.storage.DefaultBoxUtil;
import com.nornera.clarotv.utility.widget.AlertUtility;

import java.util.List;

public class BoxSelectorAdapter extends RecyclerView.Adapter<BoxSelectorAdapter.BoxSelectorHolder> {
    /**
     * Kept as passed in, so later changes the owner makes to this list show after a notify call.
     */
    private List<Box> boxes;
    /**
     * An Activity is needed here because the dialogs need a window; it also resolves strings and
     * colors.
     */
    private Activity context;

    public BoxSelectorAdapter(List<Box> boxes, Activity context) {
        this.boxes = boxes;
        this.context = context;
    }

    @NonNull
    @Override
    public BoxSelectorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_boxselector_item, viewGroup, false);
        // The listener reads boxes and the position when the click happens, so a reused holder
        // acts on the row it currently shows.
        return new BoxSelectorHolder(view, new BoxSelectorAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // A tap on the current default, matched by uid, offers removal. A tap on any other
                // row, or any tap when no default is set, offers to make that box the default.
                if (DefaultBoxUtil.getDefaultBox() != null &&
                        DefaultBoxUtil.getDefaultBox().getUid().equals(boxes.get(position).getUid())) {

                    AlertUtility.build().showAlertWindow(context,
                            context.getString(R.string.atencion_alerta),
                            String.format(context.getString(R.string.delete_default_box_confrim_message), boxes.get(position).getAlias()),
                            true,
                            context.getString(R.string.quitar),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    DefaultBoxUtil.removeDefaultBox();
                                    // Every row is rebound, not just this one, because the styling
                                    // of each row depends on the stored default.
                                    notifyDataSetChanged();
                                }
                            },
                            context.getString(R.string.cancelar),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .show();
                } else {

                    AlertUtility.build().showAlertWindow(context,
                            context.getString(R.string.atencion_alerta),
                            String.format(context.getString(R.string.set_default_box_confirm_message), boxes.get(position).getAlias()),
                            true,
                            context.getString(R.string.confirmar),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // notifyDataSetChanged then restyles every row against
                                    // whatever getDefaultBox now returns.
                                    DefaultBoxUtil.setDefaultBox(boxes.get(position));
                                    notifyDataSetChanged();
                                }
                            },
                            context.getString(R.string.cancelar),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .show();

                }


            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BoxSelectorHolder boxSelectorHolder, int i) {
        boxSelectorHolder.alias.setText(boxes.get(i).getAlias());
        boxSelectorHolder.alias.setTypeface(null, Typeface.NORMAL);

        // Both branches set typeface and color because holders are recycled; a row that skipped
        // this would keep the red bold style of a default row it showed before.
        if (DefaultBoxUtil.getDefaultBox() != null &&
                DefaultBoxUtil.getDefaultBox().getUid().equals(boxes.get(i).getUid())) {

            boxSelectorHolder.alias.setTypeface(null, Typeface.BOLD);
            boxSelectorHolder.alias.setTextColor(ContextCompat.getColor(context, R.color.red) );
        } else {
            boxSelectorHolder.alias.setTypeface(null, Typeface.NORMAL);
            boxSelectorHolder.alias.setTextColor(ContextCompat.getColor(context, R.color.black) );
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count follows the owner's clear-and-refill after
        // a notify.
        return boxes.size();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public static class BoxSelectorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.alias_textView) AppCompatTextView alias;

        public BoxSelectorHolder(@NonNull View itemView, final BoxSelectorAdapter.OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is taken at click time rather than when the holder is
                    // created, since one holder shows different rows over time.
                    onItemClickListener.onClick(v, getAdapterPosition());
                }
            });

        }
    }
}
