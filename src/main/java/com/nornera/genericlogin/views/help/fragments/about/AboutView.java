/*
 * The contract the presenter uses to push the formatted version text to the screen.
 */
package com.nornera.genericlogin.views.help.fragments.about;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface AboutView extends MvpView {

    void setVersion(String version);
}
