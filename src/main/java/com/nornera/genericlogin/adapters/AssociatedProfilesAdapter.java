/*
 * Lists associated profiles by alias in a RecyclerView and opens the edit screen for a profile
 * when its row is tapped. Each holder made here gets a listener that takes the tapped position and
 * replaces the main container's fragment with an update-mode CreateAssociatedProfileFragment for
 * that profile. The change uses slide animations and goes on the back stack, so Back returns to
 * the list.
 */
package com.nornera.genericlogin.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.enums.ActivityType;
import com.nornera.genericlogin.models.AssociatedProfile;
import com.nornera.genericlogin.views.associatedProfiles.fragments.CreateAssociatedProfileFragment;

import java.util.List;

public class AssociatedProfilesAdapter extends RecyclerView.Adapter<AssociatedProfilesAdapter.AssociatedProfilesHolder> {

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Must be a FragmentActivity, because the click listener uses its support fragment manager.
     */
    private FragmentActivity context;
    private List<AssociatedProfile> associatedProfiles;

    public AssociatedProfilesAdapter(FragmentActivity context, List<AssociatedProfile> associatedProfileList) {
        this.associatedProfiles = associatedProfileList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final AssociatedProfilesHolder holder, final int position) {
        holder.alias.setText(associatedProfiles.get(position).getAlias());
    }

    @Override
    public int getItemCount() {
        return associatedProfiles.size();
    }

    @Override
    public AssociatedProfilesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Reuses the box row layout; only its alias TextView is bound for this list.
        View view = inflater.inflate(R.layout.box_list_holder, parent, false);

        return new AssociatedProfilesHolder(view, new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position comes from getAdapterPosition at tap time, and the profile at that
                // index is read from the adapter's list.
                context.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_transition_from_right, R.anim.activity_transition_to_left,
                                R.anim.activity_transition_from_left, R.anim.activity_transition_to_right)
                        .replace(R.id.fl_main_container, CreateAssociatedProfileFragment.getInstance(ActivityType.UPDATE, associatedProfiles.get(position)))
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    public static class AssociatedProfilesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_box_holder_alias)
        TextView alias;

        /**
         * The listener is attached to the whole item view and receives the holder's current
         * adapter position.
         */
        public AssociatedProfilesHolder(View itemView, final OnItemClickListener onItemClickListener) {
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
