/*
 * Binds the views of an ActivityJL: the constructor finds each of the twenty-one required views by
 * id and stores it in the activity's matching field. For the seven clickable views it also keeps a
 * private reference and installs a listener that forwards to the activity's single onViewClicked
 * handler. unbind reverses this by nulling the activity's fields and then detaching and dropping
 * those seven listeners. Construction must happen on the UI thread, after the layout holding these
 * ids is in place, and unbind may be called only once.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityJL_ViewBinding implements Unbinder {
  private ActivityJL target;

  /**
   * These seven fields exist only so unbind can still reach the clickable views and remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View flGrxxView;
  private View tvAddQzyxView;
  private View llAddQzyxView;
  private View tvAddGzjlView;
  private View llAddGzjlView;
  private View tvAddJyjlView;
  private View llAddJyjlView;

  @UiThread
  public ActivityJL_ViewBinding(ActivityJL target) {
    // Searches from the window's decor view, so setContentView must already have run; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityJL_ViewBinding(final ActivityJL target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvGzzt = Utils.findRequiredViewAsType(source, R.id.tv_gzzt, "field 'tvGzzt'", TextView.class);
    View view;
    // The view is found once and then cast separately, so the same object serves as the field
    // value and as the listener host kept for unbind. The description names both the field and the
    // method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.fl_grxx, "field 'flGrxx' and method 'onViewClicked'");
    target.flGrxx = Utils.castView(view, R.id.fl_grxx, "field 'flGrxx'", FrameLayout.class);
    flGrxxView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run on
    // the main thread. Every listener passes the clicked view to the same onViewClicked, which
    // must tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_qzyx, "field 'tvAddQzyx' and method 'onViewClicked'");
    target.tvAddQzyx = Utils.castView(view, R.id.tv_add_qzyx, "field 'tvAddQzyx'", TextView.class);
    tvAddQzyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_qzyx, "field 'llAddQzyx' and method 'onViewClicked'");
    target.llAddQzyx = Utils.castView(view, R.id.ll_add_qzyx, "field 'llAddQzyx'", LinearLayout.class);
    llAddQzyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llQzyx has no click handler, so it is bound as a field only and no reference is kept for
    // cleanup.
    target.llQzyx = Utils.findRequiredViewAsType(source, R.id.ll_qzyx, "field 'llQzyx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_gzjl, "field 'tvAddGzjl' and method 'onViewClicked'");
    target.tvAddGzjl = Utils.castView(view, R.id.tv_add_gzjl, "field 'tvAddGzjl'", TextView.class);
    tvAddGzjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_gzjl, "field 'llAddGzjl' and method 'onViewClicked'");
    target.llAddGzjl = Utils.castView(view, R.id.ll_add_gzjl, "field 'llAddGzjl'", LinearLayout.class);
    llAddGzjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both RecyclerViews are only looked up here; nothing in this class sets their adapters or
    // layout managers.
    target.recyclerGzjl = Utils.findRequiredViewAsType(source, R.id.recycler_gzjl, "field 'recyclerGzjl'", RecyclerView.class);
    target.tvLjws = Utils.findRequiredViewAsType(source, R.id.tv_ljws, "field 'tvLjws'", TextView.class);
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvGzdd = Utils.findRequiredViewAsType(source, R.id.tv_gzdd, "field 'tvGzdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_jyjl, "field 'tvAddJyjl' and method 'onViewClicked'");
    target.tvAddJyjl = Utils.castView(view, R.id.tv_add_jyjl, "field 'tvAddJyjl'", TextView.class);
    tvAddJyjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_jyjl, "field 'llAddJyjl' and method 'onViewClicked'");
    target.llAddJyjl = Utils.castView(view, R.id.ll_add_jyjl, "field 'llAddJyjl'", LinearLayout.class);
    llAddJyjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerJyjl = Utils.findRequiredViewAsType(source, R.id.recycler_jyjl, "field 'recyclerJyjl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityJL target = this.target;
    // Clearing target before touching the fields means a repeated unbind fails fast rather than
    // nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvSx = null;
    target.tvMs = null;
    target.tvSjh = null;
    target.tvGzzt = null;
    target.flGrxx = null;
    target.tvAddQzyx = null;
    target.llAddQzyx = null;
    target.llQzyx = null;
    target.tvAddGzjl = null;
    target.llAddGzjl = null;
    target.recyclerGzjl = null;
    target.tvLjws = null;
    target.tvZw = null;
    target.tvXz = null;
    target.tvGzdd = null;
    target.tvAddJyjl = null;
    target.llAddJyjl = null;
    target.recyclerJyjl = null;

    // The anonymous listeners hold the activity through the captured target, so leaving them on
    // the views would keep it reachable from the view tree after unbinding.
    flGrxxView.setOnClickListener(null);
    flGrxxView = null;
    tvAddQzyxView.setOnClickListener(null);
    tvAddQzyxView = null;
    llAddQzyxView.setOnClickListener(null);
    llAddQzyxView = null;
    tvAddGzjlView.setOnClickListener(null);
    tvAddGzjlView = null;
    llAddGzjlView.setOnClickListener(null);
    llAddGzjlView = null;
    tvAddJyjlView.setOnClickListener(null);
    tvAddJyjlView = null;
    llAddJyjlView.setOnClickListener(null);
    llAddJyjlView = null;
  }
}
