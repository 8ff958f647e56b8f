/*
 * Builds the capitalized version label from a format string and the app's version, and hands it to
 * the attached view.
 */
package com.nornera.genericlogin.views.help.fragments.about;

import android.content.Context;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.Utils;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public class AboutPresenter extends MvpBasePresenter<AboutView> {

    private static final String TAG = AboutPresenter.class.getSimpleName();

    private Context context;

    public AboutPresenter(Context context) {
        this.context = context;
    }

    public void loadVersion() {
        String version = Utils.capitalizeString(context.getString(R.string.version, Utils.getApplicationVersion(context)));
        // With no view attached, the text is computed and dropped.
        if (isViewAttached()) {
            getView().setVersion(version);
        }
    }
}
