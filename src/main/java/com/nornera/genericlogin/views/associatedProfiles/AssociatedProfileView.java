/*
 * Mosby load-content-error view for profile lists, plus success callbacks with and without a
 * profile id, and a hook for receiving boxes.
 */
package com.nornera.genericlogin.views.associatedProfiles;

import com.nornera.genericlogin.models.AssociatedProfile;
import com.nornera.genericlogin.models.Box;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import java.util.List;

public interface AssociatedProfileView extends MvpView, MvpLceView<List<AssociatedProfile>> {
    void success(String id);

    void success();

    void loadBoxes(List<Box> boxes);
}
