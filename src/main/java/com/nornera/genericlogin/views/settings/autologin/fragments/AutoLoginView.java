/*
 * Lets the presenter push the stored auto-login state to the screen.
 */
package com.nornera.genericlogin.views.settings.autologin.fragments;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface AutoLoginView extends MvpView {

    void showAutoLoginStatus(boolean autoLoginEnable);
}
