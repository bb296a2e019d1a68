/*
 * Looks up the views of an ActivityXQ layout by resource id, stores them in the activity's fields,
 * and sends clicks on five of them to the activity's single onViewClicked(View) handler. The
 * two-argument constructor does all lookups and listener wiring, and the one-argument constructor
 * searches the activity's window. unbind() reverses this: it clears every field set here, detaches
 * the five listeners and drops the activity, so it must follow construction and may run only once.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.example.tswc.tools.MyJzvdStd;
import com.vondear.rxui.view.RxTitle;

public class ActivityXQ_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ActivityXQ target;

  /**
   * The five clickable views are kept here only so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View ivPhotoView;
  private View tvFbView;
  private View ivXxView;
  private View ivDzView;
  private View ivZfView;

  @UiThread
  public ActivityXQ_ViewBinding(ActivityXQ target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXQ_ViewBinding(final ActivityXQ target, View source) {
    this.target = target;

    // Reused for each clickable view: fetched as a plain View, cast into the typed field, saved
    // for unbind, then given its listener.
    View view;
    // Throws if the id is missing from the layout or the view is not an RxTitle; the quoted text
    // only names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // Butterknife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same handler, which has to tell the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJlname = Utils.findRequiredViewAsType(source, R.id.tv_jlname, "field 'tvJlname'", TextView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPls = Utils.findRequiredViewAsType(source, R.id.tv_pls, "field 'tvPls'", TextView.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.etXpl = Utils.findRequiredViewAsType(source, R.id.et_xpl, "field 'etXpl'", EditText.class);
    // Same pattern as the photo view, with tvFb as the second clickable view.
    view = Utils.findRequiredView(source, R.id.tv_fb, "field 'tvFb' and method 'onViewClicked'");
    target.tvFb = Utils.castView(view, R.id.tv_fb, "field 'tvFb'", TextView.class);
    tvFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xx, "field 'ivXx' and method 'onViewClicked'");
    target.ivXx = Utils.castView(view, R.id.iv_xx, "field 'ivXx'", ImageView.class);
    ivXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dz, "field 'ivDz' and method 'onViewClicked'");
    target.ivDz = Utils.castView(view, R.id.iv_dz, "field 'ivDz'", ImageView.class);
    ivDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDz = Utils.findRequiredViewAsType(source, R.id.ll_dz, "field 'llDz'", LinearLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    // The view at jz_video must be a MyJzvdStd, or the typed lookup throws.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", MyJzvdStd.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvPlq = Utils.findRequiredViewAsType(source, R.id.tv_plq, "field 'tvPlq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zf, "field 'ivZf' and method 'onViewClicked'");
    target.ivZf = Utils.castView(view, R.id.iv_zf, "field 'ivZf'", ImageView.class);
    ivZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXQ target = this.target;
    // A second unbind, or an unbind with no binding, fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so any later call trips the check above.
    this.target = null;

    target.rxTitle = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvJlname = null;
    target.tvGz = null;
    target.tvMs = null;
    target.recyclerview = null;
    target.tvTime = null;
    target.tvPls = null;
    target.tvZs = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerview2 = null;
    target.etXpl = null;
    target.tvFb = null;
    target.ivXx = null;
    target.ivDz = null;
    target.llDz = null;
    target.llVideo = null;
    target.jzvdStd = null;
    target.nestedScrollView = null;
    target.tvPlq = null;
    target.ivZf = null;

    // Removing each listener drops the inner class that holds the activity, so the views no longer
    // keep it reachable.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvFbView.setOnClickListener(null);
    tvFbView = null;
    ivXxView.setOnClickListener(null);
    ivXxView = null;
    ivDzView.setOnClickListener(null);
    ivDzView = null;
    ivZfView.setOnClickListener(null);
    ivZfView = null;
  }
}
