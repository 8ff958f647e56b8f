/*
 * Callbacks that LoginPresenter uses to report the final login outcome to the screen.
 */
package com.nornera.genericlogin.views.login;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface LoginView extends MvpView {
    void onLoginSuccess();
    void onLoginFail(String msg);
}
