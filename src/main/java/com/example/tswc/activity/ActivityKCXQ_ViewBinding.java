/*
 * Binds the views of ActivityKCXQ's layout into that activity's fields and sends clicks on five of
 * them to one shared handler. The constructor finds each view by id under a source view, casts it
 * to the field's type and stores it on the target. For clickable views it also keeps the view here
 * so that unbind can detach the listener later. unbind then clears every target field and every
 * listener and drops the target, so it must come after construction and run only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityKCXQ_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ActivityKCXQ target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the four view
   * fields below.
   */
  private View tvGzView;

  private View tvLjgmView;

  private View tvSpView;

  private View tvTpView;

  private View ivBlckView;

  @UiThread
  public ActivityKCXQ_ViewBinding(ActivityKCXQ target) {
    // Searches the window's decor view, so each id below may sit anywhere in the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityKCXQ_ViewBinding(final ActivityKCXQ target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // handler bound to it, so a layout that lacks tv_gz fails at bind time instead of at first
    // use.
    view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tvGz' and method 'onViewClicked'");
    target.tvGz = Utils.castView(view, R.id.tv_gz, "field 'tvGz'", TextView.class);
    tvGzView = view;
    // All five clickable views forward to the same onViewClicked(View), which must tell them apart
    // by the view passed in; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljgm, "field 'tvLjgm' and method 'onViewClicked'");
    target.tvLjgm = Utils.castView(view, R.id.tv_ljgm, "field 'tvLjgm'", TextView.class);
    tvLjgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_sp, "field 'tvSp' and method 'onViewClicked'");
    target.tvSp = Utils.castView(view, R.id.tv_sp, "field 'tvSp'", TextView.class);
    tvSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tp, "field 'tvTp' and method 'onViewClicked'");
    target.tvTp = Utils.castView(view, R.id.tv_tp, "field 'tvTp'", TextView.class);
    tvTpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blck, "field 'ivBlck' and method 'onViewClicked'");
    target.ivBlck = Utils.castView(view, R.id.iv_blck, "field 'ivBlck'", ImageView.class);
    ivBlckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvXxsj = Utils.findRequiredViewAsType(source, R.id.tv_xxsj, "field 'tvXxsj'", TextView.class);
    target.tvQtsm = Utils.findRequiredViewAsType(source, R.id.tv_qtsm, "field 'tvQtsm'", TextView.class);
    target.tvSxsj = Utils.findRequiredViewAsType(source, R.id.tv_sxsj, "field 'tvSxsj'", TextView.class);
    target.tvSxfy = Utils.findRequiredViewAsType(source, R.id.tv_sxfy, "field 'tvSxfy'", TextView.class);
    target.tvZysx = Utils.findRequiredViewAsType(source, R.id.tv_zysx, "field 'tvZysx'", TextView.class);
    target.tvXxfs = Utils.findRequiredViewAsType(source, R.id.tv_xxfs, "field 'tvXxfs'", TextView.class);
    target.tvXxdz = Utils.findRequiredViewAsType(source, R.id.tv_xxdz, "field 'tvXxdz'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityKCXQ target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its views once the bindings are cleared.
    target.tvContent = null;
    target.tvGz = null;
    target.tvLjgm = null;
    target.viewPager = null;
    target.tvSp = null;
    target.tvTp = null;
    target.ivBlck = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvXxsj = null;
    target.tvQtsm = null;
    target.tvSxsj = null;
    target.tvSxfy = null;
    target.tvZysx = null;
    target.tvXxfs = null;
    target.tvXxdz = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are detached because each anonymous listener captures the target activity.
    tvGzView.setOnClickListener(null);
    tvGzView = null;
    tvLjgmView.setOnClickListener(null);
    tvLjgmView = null;
    tvSpView.setOnClickListener(null);
    tvSpView = null;
    tvTpView.setOnClickListener(null);
    tvTpView = null;
    ivBlckView.setOnClickListener(null);
    ivBlckView = null;
  }
}
