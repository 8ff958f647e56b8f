/*
 * Binds the list, progress bar, search field and clear button of the favorite-channels layout into
 * the fragment's fields, and nulls them on unbind(); ButterKnife.bind in onCreateView creates it.
 */
package com.nornera.clarotv.feature.favoritechannels;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;

public class FavoriteChannelsFragment_ViewBinding implements Unbinder {
  private FavoriteChannelsFragment target;

  public FavoriteChannelsFragment_ViewBinding(FavoriteChannelsFragment target, View source) {
    this.target = target;

    // Throws at bind time if any id is missing from the inflated layout or has a different view
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.search_EditText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'search_EditText'", AppCompatEditText.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    FavoriteChannelsFragment target = this.target;
    // Unbinding twice is an error; target is cleared before the fields so a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.search_EditText = null;
    target.clearButton = null;
  }
}
