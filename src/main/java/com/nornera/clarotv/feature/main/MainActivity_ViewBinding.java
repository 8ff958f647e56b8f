/*
 * Binds the main screen's toolbar, spinner, app bar, overlay, drawer and navigation view to fields
 * of MainActivity, and clears them again. All lookups happen once, in the constructor, so the
 * views must already be in place. unbind nulls each field and forgets the activity, and it throws
 * if called twice.
 */
package com.nornera.clarotv.feature.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornera.clarotv.R;
import com.nornera.clarotv.widget.CustomSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The single-argument form searches the whole window from its decor view, so the activity's
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.CmbToolbar, "field 'spinner'", CustomSpinner.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // The overlay is taken as a plain View, so any view type under that id is accepted.
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinner = null;
    target.appBarLayout = null;
    target.overlay = null;
    target.drawer = null;
    target.navigationView = null;
  }
}
