/*
 * ButterKnife binding for a box list row holder. It binds the alias text view on construction and
 * clears it on unbind.
 */
package com.nornera.clarotv.feature.boxlist;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class BoxlistAdapter$BoxlistHolder_ViewBinding implements Unbinder {
  private BoxlistAdapter.BoxlistHolder target;

  public BoxlistAdapter$BoxlistHolder_ViewBinding(BoxlistAdapter.BoxlistHolder target, View source) {
    this.target = target;

    target.alias = Utils.findRequiredViewAsType(source, R.id.alias_textView, "field 'alias'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BoxlistAdapter.BoxlistHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alias = null;
  }
}
