/*
 * Result callbacks a presenter calls on its view, either success or failure, each carrying a
 * message.
 */
package com.nornera.genericlogin.views;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseView extends MvpView {

    void onSuccess(String message);
    void onFail(String error);
}
