/*
 * Shows Box items in a RecyclerView, each row holding the box alias and a check mark, and lets the
 * user tick boxes on and off. Selection is kept as a list of box guids, not in the rows. Binding
 * reads that list to show or hide the check. A tap on a row's container flips the check and adds
 * or removes that guid. Callers read the list through getSelectedBoxes or supply one through
 * setSelectedBoxes, and that list then drives the checks shown at the next bind.
 */
package com.nornera.genericlogin.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.models.Box;

import java.util.ArrayList;
import java.util.List;

public class AssociatedProfileBoxAdapter extends RecyclerView.Adapter<AssociatedProfileBoxAdapter.AssociatedProfileBoxHolder> {

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private Activity context;
    private List<Box> boxList;
    /**
     * Starts empty. getSelectedBoxes returns this same list object, so callers see the effect of
     * later taps.
     */
    private List<String> selectedBoxes;

    public AssociatedProfileBoxAdapter(Activity context, List<Box> boxList) {
        this.boxList = boxList;
        this.context = context;
        this.selectedBoxes = new ArrayList<String>();
    }

    /**
     * True only while the guid is in the list, matched with equals.
     */
    public boolean getIsSelected(String guid){
        return selectedBoxes.contains(guid);
    }

    public List<String> getSelectedBoxes() {
        return selectedBoxes;
    }

    /**
     * Replaces the list by reference; rows already bound keep their check until they are bound
     * again.
     */
    public void setSelectedBoxes(List<String> selectedBoxes) {
        this.selectedBoxes = selectedBoxes;
    }

    @Override
    public void onBindViewHolder(final AssociatedProfileBoxHolder holder, final int position) {
        holder.alias.setText(boxList.get(position).getAlias());
        // Both branches set the visibility, because a recycled holder still shows the check from
        // the row it held before.
        if (getIsSelected(boxList.get(position).getGuid())) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.GONE);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check's visibility serves as the row's selected flag, so the view and the
                // guid list change together: alternating taps add the guid and then remove it.
                if (holder.check.getVisibility() == View.VISIBLE) {
                    holder.check.setVisibility(View.GONE);
                    selectedBoxes.remove(boxList.get(position).getGuid());
                } else if (holder.check.getVisibility() == View.GONE) {
                    holder.check.setVisibility(View.VISIBLE);
                    selectedBoxes.add(boxList.get(position).getGuid());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return boxList.size();
    }

    @Override
    public AssociatedProfileBoxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.box_list_holder, parent, false);

        return new AssociatedProfileBoxHolder(view, new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
            }
        });
    }

    /**
     * ButterKnife.bind fills the alias, check and container fields from the item view. A click on
     * the item view reports the holder's current adapter position to the listener it was given.
     */
    public static class AssociatedProfileBoxHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_box_holder_alias)
        TextView alias;

        @BindView(R.id.iv_box_holder_check)
        ImageView check;

        @BindView(R.id.container)
        RelativeLayout container;

        public AssociatedProfileBoxHolder(View itemView, final OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(view, getAdapterPosition());
                }
            });
        }
    }
}
