/*
 * Binds 38 fields of ActivityZXF to views found under a root view and puts a click listener on 17
 * of them. Each listener forwards the tapped view to the target's single onViewClicked. The
 * remaining fields, mostly labels ending in Xf or Ms plus recyclerview and flView, are
 * display-only. unbind may run at most once: it nulls every target field, then detaches and
 * forgets each of the 17 listener views.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityZXF_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private ActivityZXF target;

  /**
   * These View fields keep the 17 clickable views, so unbind can detach their listeners after it
   * has already nulled the target's matching fields.
   */
  private View view2131297326;

  private View view2131296725;

  private View view2131297327;

  private View view2131297362;

  private View view2131297360;

  private View view2131297458;

  private View view2131297209;

  private View view2131296653;

  private View view2131296668;

  private View view2131297435;

  private View view2131297368;

  private View view2131297367;

  private View view2131297473;

  private View view2131297296;

  private View view2131297443;

  private View view2131297336;

  private View view2131297451;

  @UiThread
  public ActivityZXF_ViewBinding(ActivityZXF target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityZXF_ViewBinding(final ActivityZXF target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and type-checks in one step. It throws an exception naming
    // the quoted field if recyclerview is missing or is not a RecyclerView, so a layout change
    // that drops or retypes an id fails here rather than later.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvXfs = Utils.findRequiredViewAsType(source, R.id.tv_xfs, "field 'tvXfs'", TextView.class);
    // Clickable views take two steps. findRequiredView fetches the raw view, with a description
    // naming both the field and the method. castView then checks the type for the field alone, and
    // the raw view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onViewClicked'");
    target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
    view2131297326 = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes p0, the tapped view, so onViewClicked receives one of 17 views and
        // must tell them apart by it.
        target.onViewClicked(p0);
      }
    });
    target.tvHdxfs = Utils.findRequiredViewAsType(source, R.id.tv_hdxfs, "field 'tvHdxfs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zz, "field 'ivZz' and method 'onViewClicked'");
    target.ivZz = Utils.castView(view, R.id.iv_zz, "field 'ivZz'", ImageView.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQdxf = Utils.findRequiredViewAsType(source, R.id.tv_qdxf, "field 'tvQdxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qdrw, "field 'tvQdrw' and method 'onViewClicked'");
    target.tvQdrw = Utils.castView(view, R.id.tv_qdrw, "field 'tvQdrw'", TextView.class);
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSctxxf = Utils.findRequiredViewAsType(source, R.id.tv_sctxxf, "field 'tvSctxxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sctx, "field 'tvSctx' and method 'onViewClicked'");
    target.tvSctx = Utils.castView(view, R.id.tv_sctx, "field 'tvSctx'", TextView.class);
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScncxf = Utils.findRequiredViewAsType(source, R.id.tv_scncxf, "field 'tvScncxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scnc, "field 'tvScnc' and method 'onViewClicked'");
    target.tvScnc = Utils.castView(view, R.id.tv_scnc, "field 'tvScnc'", TextView.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order carries no meaning, because each call searches source on its own. Fields can be
    // reordered without effect, but a missing id stops the constructor at the first failure.
    view = Utils.findRequiredView(source, R.id.tv_xyrz, "field 'tvXyrz' and method 'onViewClicked'");
    target.tvXyrz = Utils.castView(view, R.id.tv_xyrz, "field 'tvXyrz'", TextView.class);
    view2131297458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGmkcxf = Utils.findRequiredViewAsType(source, R.id.tv_gmkcxf, "field 'tvGmkcxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gmkc, "field 'tvGmkc' and method 'onViewClicked'");
    target.tvGmkc = Utils.castView(view, R.id.tv_gmkc, "field 'tvGmkc'", TextView.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blck, "field 'ivBlck' and method 'onViewClicked'");
    target.ivBlck = Utils.castView(view, R.id.iv_blck, "field 'ivBlck'", ImageView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gzsm, "field 'ivGzsm' and method 'onViewClicked'");
    target.ivGzsm = Utils.castView(view, R.id.iv_gzsm, "field 'ivGzsm'", ImageView.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xfmx, "field 'tvXfmx' and method 'onViewClicked'");
    target.tvXfmx = Utils.castView(view, R.id.tv_xfmx, "field 'tvXfmx'", TextView.class);
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvShareMs is the one Ms-suffixed label with a listener; the other Ms labels, such as
    // tvYqzcMs, are bound for display only.
    view = Utils.findRequiredView(source, R.id.tv_share_ms, "field 'tvShareMs' and method 'onViewClicked'");
    target.tvShareMs = Utils.castView(view, R.id.tv_share_ms, "field 'tvShareMs'", TextView.class);
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only labels need no stored view because nothing has to be detached from them later.
    target.tvYqzcMs = Utils.findRequiredViewAsType(source, R.id.tv_yqzc_ms, "field 'tvYqzcMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yqzc, "field 'tvYqzc' and method 'onViewClicked'");
    target.tvYqzc = Utils.castView(view, R.id.tv_yqzc, "field 'tvYqzc'", TextView.class);
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsrzMs = Utils.findRequiredViewAsType(source, R.id.tv_msrz_ms, "field 'tvMsrzMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_msrz, "field 'tvMsrz' and method 'onViewClicked'");
    target.tvMsrz = Utils.castView(view, R.id.tv_msrz, "field 'tvMsrz'", TextView.class);
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXsrzMs = Utils.findRequiredViewAsType(source, R.id.tv_xsrz_ms, "field 'tvXsrzMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xsrz, "field 'tvXsrz' and method 'onViewClicked'");
    target.tvXsrz = Utils.castView(view, R.id.tv_xsrz, "field 'tvXsrz'", TextView.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXyrzMs = Utils.findRequiredViewAsType(source, R.id.tv_xyrz_ms, "field 'tvXyrzMs'", TextView.class);
    target.tvQyrzMs = Utils.findRequiredViewAsType(source, R.id.tv_qyrz_ms, "field 'tvQyrzMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qyrz, "field 'tvQyrz' and method 'onViewClicked'");
    target.tvQyrz = Utils.castView(view, R.id.tv_qyrz, "field 'tvQyrz'", TextView.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXxrzMs = Utils.findRequiredViewAsType(source, R.id.tv_xxrz_ms, "field 'tvXxrzMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xxrz, "field 'tvXxrz' and method 'onViewClicked'");
    target.tvXxrz = Utils.castView(view, R.id.tv_xxrz, "field 'tvXxrz'", TextView.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven Xf labels and flView are bound with the single typed lookup and get no listener,
    // so only the target fields refer to them.
    target.tvShareXf = Utils.findRequiredViewAsType(source, R.id.tv_share_xf, "field 'tvShareXf'", TextView.class);
    target.tvYqzcXf = Utils.findRequiredViewAsType(source, R.id.tv_yqzc_xf, "field 'tvYqzcXf'", TextView.class);
    target.tvMsrzXf = Utils.findRequiredViewAsType(source, R.id.tv_msrz_xf, "field 'tvMsrzXf'", TextView.class);
    target.tvXsrzXf = Utils.findRequiredViewAsType(source, R.id.tv_xsrz_xf, "field 'tvXsrzXf'", TextView.class);
    target.tvXyrzXf = Utils.findRequiredViewAsType(source, R.id.tv_xyrz_xf, "field 'tvXyrzXf'", TextView.class);
    target.tvQyrzXf = Utils.findRequiredViewAsType(source, R.id.tv_qyrz_xf, "field 'tvQyrzXf'", TextView.class);
    target.tvXxrzXf = Utils.findRequiredViewAsType(source, R.id.tv_xxrz_xf, "field 'tvXxrzXf'", TextView.class);
    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityZXF target = this.target;
    // A second unbind finds target already null and throws instead of working on views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the activity even
    // though the local copy is still used below.
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree. Any target code that
    // reads these fields after unbind sees null.
    target.recyclerview = null;
    target.tvXfs = null;
    target.tvQd = null;
    target.tvHdxfs = null;
    target.ivZz = null;
    target.tvQdxf = null;
    target.tvQdrw = null;
    target.tvSctxxf = null;
    target.tvSctx = null;
    target.tvScncxf = null;
    target.tvScnc = null;
    target.tvXyrz = null;
    target.tvGmkcxf = null;
    target.tvGmkc = null;
    target.ivBlck = null;
    target.ivGzsm = null;
    target.tvXfmx = null;
    target.tvShareMs = null;
    target.tvShare = null;
    target.tvYqzcMs = null;
    target.tvYqzc = null;
    target.tvMsrzMs = null;
    target.tvMsrz = null;
    target.tvXsrzMs = null;
    target.tvXsrz = null;
    target.tvXyrzMs = null;
    target.tvQyrzMs = null;
    target.tvQyrz = null;
    target.tvXxrzMs = null;
    target.tvXxrz = null;
    target.tvShareXf = null;
    target.tvYqzcXf = null;
    target.tvMsrzXf = null;
    target.tvXsrzXf = null;
    target.tvXyrzXf = null;
    target.tvQyrzXf = null;
    target.tvXxrzXf = null;
    target.flView = null;

    // Listeners are removed because each one holds target. The view fields are then nulled so the
    // binding holds no views either.
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297458.setOnClickListener(null);
    view2131297458 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
  }
}
