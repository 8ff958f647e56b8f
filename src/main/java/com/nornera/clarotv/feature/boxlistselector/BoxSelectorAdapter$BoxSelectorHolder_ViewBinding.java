/*
 * Binds the holder's alias text view from the item view when constructed and nulls it on unbind.
 * findRequiredViewAsType fails if the id is missing or the view has another type. A second unbind
 * throws, because the first one clears the target.
 */
package com.nornera.clarotv.feature.boxlistselector;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class BoxSelectorAdapter$BoxSelectorHolder_ViewBinding implements Unbinder {
  private BoxSelectorAdapter.BoxSelectorHolder target;

  public BoxSelectorAdapter$BoxSelectorHolder_ViewBinding(BoxSelectorAdapter.BoxSelectorHolder target,
      View source) {
    this.target = target;

    target.alias = Utils.findRequiredViewAsType(source, R.id.alias_textView, "field 'alias'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BoxSelectorAdapter.BoxSelectorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alias = null;
  }
}
