/*
 * Binds the activity's title bar (id rx_title), search box (id et_search) and list (id listView)
 * into its fields. Binding fails if any view is missing or of the wrong type. unbind clears all
 * three.
 */
package com.example.tswc.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityDDXZ_ViewBinding implements Unbinder {
  private ActivityDDXZ target;

  @UiThread
  public ActivityDDXZ_ViewBinding(ActivityDDXZ target) {
    // With no root given, the window's decor view is used, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDDXZ_ViewBinding(ActivityDDXZ target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDDXZ target = this.target;
    // The first unbind nulls target, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etSearch = null;
    target.listView = null;
  }
}
