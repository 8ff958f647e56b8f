/*
 * LCE view contract whose content is the list of loaded boxes.
 */
package com.nornera.genericlogin.views.box.fragments.boxes;

import com.nornera.genericlogin.models.Box;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import java.util.List;

public interface BoxesView extends MvpLceView<List<Box>> {
}
