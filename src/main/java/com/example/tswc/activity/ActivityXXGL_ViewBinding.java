/*
 * Connects ActivityXXGL's annotated fields to views in its layout by id and attaches click
 * handlers. ButterKnife.bind creates it in onCreate. The constructor looks up and type-checks each
 * view, and gives five of them a debounced listener that forwards to onViewClicked. unbind
 * reverses this: it nulls every field and detaches the listeners, and may be called only once.
 */
package com.example.tswc.activity;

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

public class ActivityXXGL_ViewBinding implements Unbinder {
  private ActivityXXGL target;

  /**
   * References to the views that received listeners, kept so unbind can detach them.
   */
  private View flXxlxView;
  private View flXxdzView;
  private View ivLogoView;
  private View btnNextView;
  private View flCopyView;

  @UiThread
  public ActivityXXGL_ViewBinding(ActivityXXGL target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXXGL_ViewBinding(final ActivityXXGL target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not the expected type. The description string
    // names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvXxlx = Utils.findRequiredViewAsType(source, R.id.tv_xxlx, "field 'tvXxlx'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.fl_xxlx, "field 'flXxlx' and method 'onViewClicked'");
    target.flXxlx = Utils.castView(view, R.id.fl_xxlx, "field 'flXxlx'", FrameLayout.class);
    flXxlxView = view;
    // Debouncing drops rapid repeat taps, so one tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as TextView because that is the declared type of etXxmc.
    target.etXxmc = Utils.findRequiredViewAsType(source, R.id.et_xxmc, "field 'etXxmc'", TextView.class);
    target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
    target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_xxdz, "field 'flXxdz' and method 'onViewClicked'");
    target.flXxdz = Utils.castView(view, R.id.fl_xxdz, "field 'flXxdz'", FrameLayout.class);
    flXxdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_copy, "field 'flCopy' and method 'onViewClicked'");
    target.flCopy = Utils.castView(view, R.id.fl_copy, "field 'flCopy'", FrameLayout.class);
    flCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvXxsx = Utils.findRequiredViewAsType(source, R.id.tv_xxsx, "field 'tvXxsx'", TextView.class);
    target.flXxsx = Utils.findRequiredViewAsType(source, R.id.fl_xxsx, "field 'flXxsx'", FrameLayout.class);
    target.ivJtdt = Utils.findRequiredViewAsType(source, R.id.iv_jtdt, "field 'ivJtdt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXXGL target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvXxlx = null;
    target.flXxlx = null;
    target.etXxmc = null;
    target.etLxr = null;
    target.etLxdh = null;
    target.flXxdz = null;
    target.etXxdz = null;
    target.ivLogo = null;
    target.btnNext = null;
    target.flCopy = null;
    target.tvUrl = null;
    target.tvXxsx = null;
    target.flXxsx = null;
    target.ivJtdt = null;

    // Detaching the listeners drops the references from the views back to the activity.
    flXxlxView.setOnClickListener(null);
    flXxlxView = null;
    flXxdzView.setOnClickListener(null);
    flXxdzView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    flCopyView.setOnClickListener(null);
    flCopyView = null;
  }
}
