/*
 * Wires ActivityQZYX's annotated fields and click handler to the inflated views, and undoes that
 * wiring in unbind. The constructor finds each required view by id and casts it to the field's
 * type. It also routes the four clickable views to onViewClicked, which tells them apart by view
 * id. Those four views are also kept in fields of their own so their listeners can be removed
 * later.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityQZYX_ViewBinding implements Unbinder {
  private ActivityQZYX target;

  private View flIndustryView;
  private View flWageView;
  private View flCityView;
  private View tvSaveView;

  @UiThread
  public ActivityQZYX_ViewBinding(ActivityQZYX target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run, which is why the activity binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityQZYX_ViewBinding(final ActivityQZYX target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tvHylx'", TextView.class);
    // The description string only appears in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.fl_hylx, "field 'flHylx' and method 'onViewClicked'");
    target.flIndustry = Utils.castView(view, R.id.fl_hylx, "field 'flHylx'", FrameLayout.class);
    flIndustryView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps, so a double tap on save does
    // not normally send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWage = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xz, "field 'flXz' and method 'onViewClicked'");
    target.flWage = Utils.castView(view, R.id.fl_xz, "field 'flXz'", FrameLayout.class);
    flWageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'tvDd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_dd, "field 'flDd' and method 'onViewClicked'");
    target.flCity = Utils.castView(view, R.id.fl_dd, "field 'flDd'", FrameLayout.class);
    flCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws. It nulls the activity's view
   * fields and detaches the click listeners, so neither side keeps the other reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityQZYX target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.tvIndustry = null;
    target.flIndustry = null;
    target.tvWage = null;
    target.flWage = null;
    target.tvCity = null;
    target.flCity = null;
    target.tvSave = null;

    flIndustryView.setOnClickListener(null);
    flIndustryView = null;
    flWageView.setOnClickListener(null);
    flWageView = null;
    flCityView.setOnClickListener(null);
    flCityView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
