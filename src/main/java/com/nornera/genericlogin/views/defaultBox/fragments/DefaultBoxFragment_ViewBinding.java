/*
 * Connects the fragment's list view field and its item-click handler to the inflated layout, and
 * undoes both when unbound.
 */
package com.nornera.genericlogin.views.defaultBox.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.genericlogin.R;

public class DefaultBoxFragment_ViewBinding implements Unbinder {
  private DefaultBoxFragment target;

  private View boxListView;

  @UiThread
  public DefaultBoxFragment_ViewBinding(final DefaultBoxFragment target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and the method if the layout lacks this id, rather
    // than leaving the field null.
    view = Utils.findRequiredView(source, R.id.lv_box_list, "field 'boxList' and method 'onBoxPressed'");
    target.boxList = Utils.castView(view, R.id.lv_box_list, "field 'boxList'", ListView.class);
    boxListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes on only the clicked position; the fragment resolves it against its own data list.
        target.onBoxPressed(p2);
      }
    });
  }

  @Override
  public void unbind() {
    DefaultBoxFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxList = null;

    ((AdapterView<?>) boxListView).setOnItemClickListener(null);
    boxListView = null;
  }
}
