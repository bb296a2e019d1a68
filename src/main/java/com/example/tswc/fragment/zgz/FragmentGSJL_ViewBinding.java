/*
 * Binds FragmentGSJL's views for ButterKnife. The constructor looks up the three annotated views
 * by ID in the inflated layout, assigns them to the fragment's fields and routes taps on the
 * address frame to onViewClicked; unbind undoes all of this.
 */
package com.example.tswc.fragment.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentGSJL_ViewBinding implements Unbinder {
  private FragmentGSJL target;

  private View view2131296526;

  @UiThread
  public FragmentGSJL_ViewBinding(final FragmentGSJL target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // findRequiredView throws if the layout has no view with this ID, so the layout and the
    // annotations must match.
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onViewClicked'");
    target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    // The clickable view is kept so that unbind can detach its listener.
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGSJL target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.flAddress = null;
    target.tv_text = null;

    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}
