/*
 * Binds the views of an ActivityMSZY layout to that activity's fields and routes clicks on five of
 * them (ivPhoto, ivAddgz, tvGz, tvFs, tvBj) to the single target.onViewClicked. The one-argument
 * constructor searches the whole window by delegating with the decor view, while the two-argument
 * form can search any root. Each clickable view is looked up once, cast into its field, and also
 * kept in a private field. unbind uses those fields to detach the listeners, and it nulls every
 * bound field on the target. A binding can be cleared only once.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityMSZY_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are cleared, and a second unbind throws.
   */
  private ActivityMSZY target;

  /**
   * Kept as plain View references so unbind can detach their listeners without looking the views
   * up again.
   */
  private View ivPhotoView;
  private View ivAddgzView;
  private View tvGzView;
  private View tvFsView;
  private View tvBjView;

  @UiThread
  public ActivityMSZY_ViewBinding(ActivityMSZY target) {
    // The decor view is the root of the whole window, so every id is searched across all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMSZY_ViewBinding(final ActivityMSZY target, View source) {
    this.target = target;

    // ButterKnife fails with an exception naming the field if the id is absent or the view is of
    // another type, so each of these views must exist in the layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Looked up once and then cast, so the same View object becomes the field, gets the listener,
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // ButterKnife's debouncing listener suppresses repeated clicks delivered in quick succession,
    // so rapid taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so onViewClicked must tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCh = Utils.findRequiredViewAsType(source, R.id.tv_ch, "field 'tvCh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_addgz, "field 'ivAddgz' and method 'onViewClicked'");
    // The field is typed TextView, so the view with id iv_addgz must be a TextView or a subclass,
    // or the cast fails.
    target.ivAddgz = Utils.castView(view, R.id.iv_addgz, "field 'ivAddgz'", TextView.class);
    ivAddgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    target.tvZycj = Utils.findRequiredViewAsType(source, R.id.tv_zycj, "field 'tvZycj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tvGz' and method 'onViewClicked'");
    target.tvGz = Utils.castView(view, R.id.tv_gz, "field 'tvGz'", TextView.class);
    tvGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fs, "field 'tvFs' and method 'onViewClicked'");
    target.tvFs = Utils.castView(view, R.id.tv_fs, "field 'tvFs'", TextView.class);
    tvFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.llJj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    target.llZycj = Utils.findRequiredViewAsType(source, R.id.ll_zycj, "field 'llZycj'", LinearLayout.class);
    target.llTs = Utils.findRequiredViewAsType(source, R.id.ll_ts, "field 'llTs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bj, "field 'tvBj' and method 'onViewClicked'");
    target.tvBj = Utils.castView(view, R.id.tv_bj, "field 'tvBj'", TextView.class);
    tvBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMsbq = Utils.findRequiredViewAsType(source, R.id.iv_msbq, "field 'ivMsbq'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.tvHz = Utils.findRequiredViewAsType(source, R.id.tv_hz, "field 'tvHz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMSZY target = this.target;
    // Guards against a double unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvCh = null;
    target.ivAddgz = null;
    target.tvJj = null;
    target.tvZycj = null;
    target.tvGz = null;
    target.tvFs = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.back = null;
    target.llJj = null;
    target.llZycj = null;
    target.llTs = null;
    target.tvBj = null;
    target.ivMsbq = null;
    target.appBarLayout = null;
    target.tvMs = null;
    target.tvHz = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivAddgzView.setOnClickListener(null);
    ivAddgzView = null;
    tvGzView.setOnClickListener(null);
    tvGzView = null;
    tvFsView.setOnClickListener(null);
    tvFsView = null;
    tvBjView.setOnClickListener(null);
    tvBjView = null;
  }
}
