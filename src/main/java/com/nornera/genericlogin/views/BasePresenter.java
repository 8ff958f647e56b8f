package com.nornera.genericlogin.views;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public class BasePresenter<T extends BaseView> extends MvpBasePresenter<T> {

    public Context context;
    public boolean resultSuccess;


    public BasePresenter (Context context) {
        this.context = context;
    }

    /**
     * resultSuccess must be set before this call, which clears it for the next result; with no
     * view attached the result is dropped.
     */
    public void onComplete(String message) {
        if (isViewAttached()) {
            if (resultSuccess)
                getView().onSuccess(message);
            else
                getView().onFail(message);
        }
        resultSuccess = false;
    }
}
