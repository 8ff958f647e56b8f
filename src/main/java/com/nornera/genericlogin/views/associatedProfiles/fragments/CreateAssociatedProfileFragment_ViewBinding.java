/*
 * Connects the fragment's annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor runs when ButterKnife.bind is called with the
 * fragment and its root view. Each lookup is required, so a missing id or a view of the wrong type
 * makes the bind fail with an error naming the field.
 */
package com.nornera.genericlogin.views.associatedProfiles.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class CreateAssociatedProfileFragment_ViewBinding implements Unbinder {
    private CreateAssociatedProfileFragment target;

    public CreateAssociatedProfileFragment_ViewBinding(CreateAssociatedProfileFragment target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised when the view is missing or has the
        // wrong type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_dialog, "field 'progressBar'", ProgressBar.class);
        target.alias = Utils.findRequiredViewAsType(source, R.id.account_profile_alias, "field 'alias'", EditText.class);
        target.adultContent = Utils.findRequiredViewAsType(source, R.id.account_profile_adult_content, "field 'adultContent'", Switch.class);
        target.canRecord = Utils.findRequiredViewAsType(source, R.id.account_profile_can_record, "field 'canRecord'", Switch.class);
        target.profilePin = Utils.findRequiredViewAsType(source, R.id.account_profile_pin, "field 'profilePin'", TextView.class);
        target.labelProfilePin = Utils.findRequiredViewAsType(source, R.id.account_profile_pin_label, "field 'labelProfilePin'", TextView.class);
        target.profilesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_profile_list, "field 'profilesRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreateAssociatedProfileFragment target = this.target;
        // unbind may run once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views it was bound to.
        target.progressBar = null;
        target.alias = null;
        target.adultContent = null;
        target.canRecord = null;
        target.profilePin = null;
        target.labelProfilePin = null;
        target.profilesRecyclerView = null;
    }
}
