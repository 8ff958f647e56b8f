/*
 * Finds the required lv_box_list view, casts it into boxList and sends its item clicks to
 * onBoxPressed by position. unbind clears the field and the listener.
 */
package com.nornera.genericlogin.views.box.fragments.boxes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class BoxesFragment_ViewBinding implements Unbinder {
  private BoxesFragment target;

  private View boxListView;

  public BoxesFragment_ViewBinding(final BoxesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_box_list, "field 'boxList' and method 'onBoxPressed'");
    target.boxList = Utils.castView(view, R.id.lv_box_list, "field 'boxList'", ListView.class);
    boxListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onBoxPressed(position);
      }
    });
  }

  @Override
  public void unbind() {
    BoxesFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxList = null;

    ((AdapterView<?>) boxListView).setOnItemClickListener(null);
    boxListView = null;
  }
}
