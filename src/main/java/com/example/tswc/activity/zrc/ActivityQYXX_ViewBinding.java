/*
 * Binds the views of an ActivityQYXX layout to that activity's fields and sends clicks on five of
 * them to its onViewClicked method. The constructor finds each required view by id under a root
 * view, casts it and stores it on the target. The four pickers and the submit button also get
 * click listeners, and those views are saved here so unbind can detach the listeners. unbind may
 * run only once: it clears the target's fields, then the listeners, and a repeated call throws.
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

public class ActivityQYXX_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private ActivityQYXX target;

  /**
   * Each saved click view is needed because unbind nulls the target's matching field first and
   * still has to reach the view to remove its listener.
   */
  private View flGsxzClickView;

  private View flHylxClickView;

  private View flGsrsClickView;

  private View flDzClickView;

  private View btnSubClickView;

  @UiThread
  public ActivityQYXX_ViewBinding(ActivityQYXX target) {
    // Searches from the window's decor view, so setContentView must have run before this binding
    // is created, as ActivityQYXX does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityQYXX_ViewBinding(final ActivityQYXX target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that message, and fields after the failing one stay unset.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etGsmc = Utils.findRequiredViewAsType(source, R.id.et_gsmc, "field 'etGsmc'", EditText.class);
    target.tvGsxz = Utils.findRequiredViewAsType(source, R.id.tv_gsxz, "field 'tvGsxz'", TextView.class);
    // The lookup is split from the cast so the one View reference can fill the field, be saved for
    // unbind and receive the listener.
    view = Utils.findRequiredView(source, R.id.fl_gsxz, "field 'flGsxz' and method 'onViewClicked'");
    target.flGsxz = Utils.castView(view, R.id.fl_gsxz, "field 'flGsxz'", FrameLayout.class);
    flGsxzClickView = view;
    // The debouncing listener drops a click that arrives while another is still being handled, and
    // it passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHylx = Utils.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tvHylx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_hylx, "field 'flHylx' and method 'onViewClicked'");
    target.flHylx = Utils.castView(view, R.id.fl_hylx, "field 'flHylx'", FrameLayout.class);
    flHylxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGsrs = Utils.findRequiredViewAsType(source, R.id.tv_gsrs, "field 'tvGsrs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gsrs, "field 'flGsrs' and method 'onViewClicked'");
    target.flGsrs = Utils.castView(view, R.id.fl_gsrs, "field 'flGsrs'", FrameLayout.class);
    flGsrsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGsdz = Utils.findRequiredViewAsType(source, R.id.tv_gsdz, "field 'tvGsdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_dz, "field 'flDz' and method 'onViewClicked'");
    target.flDz = Utils.castView(view, R.id.fl_dz, "field 'flDz'", FrameLayout.class);
    flDzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener: the text fields and the image are only read or written by the
    // activity, and flGsjj is bound but never clicked through this class.
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    target.ivJtdt = Utils.findRequiredViewAsType(source, R.id.iv_jtdt, "field 'ivJtdt'", ImageView.class);
    target.etGsjj = Utils.findRequiredViewAsType(source, R.id.et_gsjj, "field 'etGsjj'", EditText.class);
    target.flGsjj = Utils.findRequiredViewAsType(source, R.id.fl_gsjj, "field 'flGsjj'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityQYXX target = this.target;
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be nulled while a second call throws.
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

    // Listeners are removed through the saved views because the target's fields are already null
    // by this point.
    flGsxzClickView.setOnClickListener(null);
    flGsxzClickView = null;
    flHylxClickView.setOnClickListener(null);
    flHylxClickView = null;
    flGsrsClickView.setOnClickListener(null);
    flGsrsClickView = null;
    flDzClickView.setOnClickListener(null);
    flDzClickView = null;
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
  }
}
