/*
 * Looks up the category holder's name and channel-count text views in the item view and assigns
 * them to its fields, failing if either id is missing or not a TextView. unbind nulls both fields.
 * A second call throws, because the first clears the target.
 */
package com.nornera.clarotv.feature.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class CategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.CategoryHolder target;

  public CategoryAdapter$CategoryHolder_ViewBinding(CategoryAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.text_category_name, "field 'categoryName'", TextView.class);
    target.channelQuantity = Utils.findRequiredViewAsType(source, R.id.text_channels_quantity, "field 'channelQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.channelQuantity = null;
  }
}
