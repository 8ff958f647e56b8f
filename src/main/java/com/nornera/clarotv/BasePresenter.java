/*
 * Keeps the view given at construction for subclasses through getView; each subclass supplies
 * start and onDestroy.
 */
package com.nornera.clarotv;

public abstract class BasePresenter {

    private BaseView view;

    public BasePresenter(BaseView newView){
        this.view = newView;
    }

    public BaseView getView() {
        return view;
    }

    public abstract void start();
    public abstract void onDestroy();
}
