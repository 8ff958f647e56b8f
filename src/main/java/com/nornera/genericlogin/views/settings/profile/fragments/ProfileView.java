/*
 * Extends the base view with one callback that receives user data to display.
 */
package com.nornera.genericlogin.views.settings.profile.fragments;

import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.views.BaseView;

public interface ProfileView extends BaseView {
    void showUserData(final UserData userData);
}
