/*
 * Binds the views of an ActivityXGQYXX layout into the activity's fields, sends clicks on five of
 * them to the activity's onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each id in
 * the given source view and fails if a view is missing or has the wrong type. The five clickable
 * views are also kept in this object's own fields, so unbind can still detach their listeners
 * after the target's fields are nulled. unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.example.tswc.activity.zrc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXGQYXX_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ActivityXGQYXX target;

  /**
   * Holds the same view as target.flGsxz, kept here so that unbind can remove its listener without
   * going through the target.
   */
  private View flGsxzView;
  private View flHylxView;
  private View flGsrsView;
  private View flDzView;
  private View btnSubView;

  @UiThread
  public ActivityXGQYXX_ViewBinding(ActivityXGQYXX target) {
    // The decor view is the root of the window, so every id in the activity's content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXGQYXX_ViewBinding(final ActivityXGQYXX target, View source) {
    this.target = target;

    // Reused for each of the five clickable views, so each view is saved to its own field before
    // the next lookup overwrites this one.
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etGsmc = Utils.findRequiredViewAsType(source, R.id.et_gsmc, "field 'etGsmc'", EditText.class);
    target.tvGsxz = Utils.findRequiredViewAsType(source, R.id.tv_gsxz, "field 'tvGsxz'", TextView.class);
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.fl_gsxz, "field 'flGsxz' and method 'onViewClicked'");
    target.flGsxz = Utils.castView(view, R.id.fl_gsxz, "field 'flGsxz'", FrameLayout.class);
    flGsxzView = view;
    // The debouncing listener calls doClick only while ButterKnife's shared enabled flag is set,
    // so rapid repeated taps on any of these views produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five views share onViewClicked, so that method must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvHylx = Utils.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tvHylx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_hylx, "field 'flHylx' and method 'onViewClicked'");
    target.flHylx = Utils.castView(view, R.id.fl_hylx, "field 'flHylx'", FrameLayout.class);
    flHylxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGsrs = Utils.findRequiredViewAsType(source, R.id.tv_gsrs, "field 'tvGsrs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gsrs, "field 'flGsrs' and method 'onViewClicked'");
    target.flGsrs = Utils.castView(view, R.id.fl_gsrs, "field 'flGsrs'", FrameLayout.class);
    flGsrsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGsdz = Utils.findRequiredViewAsType(source, R.id.tv_gsdz, "field 'tvGsdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_dz, "field 'flDz' and method 'onViewClicked'");
    target.flDz = Utils.castView(view, R.id.fl_dz, "field 'flDz'", FrameLayout.class);
    flDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    target.ivJtdt = Utils.findRequiredViewAsType(source, R.id.iv_jtdt, "field 'ivJtdt'", ImageView.class);
    target.etGsjj = Utils.findRequiredViewAsType(source, R.id.et_gsjj, "field 'etGsjj'", EditText.class);
    // flGsjj is bound as a field only and gets no listener, so it needs no saved copy for unbind.
    target.flGsjj = Utils.findRequiredViewAsType(source, R.id.fl_gsjj, "field 'flGsjj'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ActivityXGQYXX target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etGsmc = null;
    target.tvGsxz = null;
    target.flGsxz = null;
    target.tvHylx = null;
    target.flHylx = null;
    target.tvGsrs = null;
    target.flGsrs = null;
    target.tvGsdz = null;
    target.flDz = null;
    target.btnSub = null;
    target.etXxdz = null;
    target.ivJtdt = null;
    target.etGsjj = null;
    target.flGsjj = null;

    // The anonymous listeners capture the target, so removing them after the fields are nulled
    // drops the last references from these views back to the activity.
    flGsxzView.setOnClickListener(null);
    flGsxzView = null;
    flHylxView.setOnClickListener(null);
    flHylxView = null;
    flGsrsView.setOnClickListener(null);
    flGsrsView = null;
    flDzView.setOnClickListener(null);
    flDzView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
