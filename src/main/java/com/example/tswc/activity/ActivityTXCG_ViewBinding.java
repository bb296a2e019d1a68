/*
 * Wires ActivityTXCG's views by resource id into its fields and sends taps on the tv_3 view to the
 * activity's onViewClicked(); unbind() undoes both. The one-argument constructor searches the
 * window's decor view, so it must run after the activity has set its content view. Each lookup is
 * required and throws, naming the field, when the id is missing or the view has another type.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTXCG_ViewBinding implements Unbinder {
  private ActivityTXCG target;

  private View view2131297133;

  @UiThread
  public ActivityTXCG_ViewBinding(ActivityTXCG target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTXCG_ViewBinding(final ActivityTXCG target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivDui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'ivDui'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    // Kept so that unbind() can remove the listener from this same view.
    view2131297133 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread moves on, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTXCG target = this.target;
    // Clearing target first makes a second unbind() fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivDui = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvKf = null;

    view2131297133.setOnClickListener(null);
    view2131297133 = null;
  }
}
