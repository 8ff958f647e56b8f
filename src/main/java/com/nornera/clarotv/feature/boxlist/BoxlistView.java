/*
 * View contract for the box list; it adds a way to receive boxes.
 */
package com.nornera.clarotv.feature.boxlist;

import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.model.box.Box;

import java.util.List;

public interface BoxlistView extends BaseView<BoxListPresenter>{

    void setBoxList(List<Box> boxes);

}
