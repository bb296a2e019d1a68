/*
 * ButterKnife binding for FragmentWD. The constructor looks up each view in source by id, assigns
 * it to the target's fields and attaches click listeners to the four rows that forward to
 * onViewClicked. It keeps its own references to those four rows so that unbind can detach their
 * listeners after clearing the target's fields.
 */
package com.example.tswc.fragment.zrc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentWD_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private FragmentWD target;

  private View llQyrzView;
  private View llQyxxView;
  private View llJlView;
  private View llFbdzwView;

  @UiThread
  public FragmentWD_ViewBinding(final FragmentWD target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvQyrz = Utils.findRequiredViewAsType(source, R.id.tv_qyrz, "field 'tvQyrz'", TextView.class);
    // The same row view serves as both field and click source, so it is looked up once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.ll_qyrz, "field 'llQyrz' and method 'onViewClicked'");
    target.llQyrz = Utils.castView(view, R.id.ll_qyrz, "field 'llQyrz'", LinearLayout.class);
    llQyrzView = view;
    // A DebouncingOnClickListener drops further clicks until the current one has finished, so one
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQyxx = Utils.findRequiredViewAsType(source, R.id.tv_qyxx, "field 'tvQyxx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qyxx, "field 'llQyxx' and method 'onViewClicked'");
    target.llQyxx = Utils.castView(view, R.id.ll_qyxx, "field 'llQyxx'", LinearLayout.class);
    llQyxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJls = Utils.findRequiredViewAsType(source, R.id.tv_jls, "field 'tvJls'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jl, "field 'llJl' and method 'onViewClicked'");
    target.llJl = Utils.castView(view, R.id.ll_jl, "field 'llJl'", LinearLayout.class);
    llJlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fbdzw, "field 'llFbdzw' and method 'onViewClicked'");
    target.llFbdzw = Utils.castView(view, R.id.ll_fbdzw, "field 'llFbdzw'", LinearLayout.class);
    llFbdzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWD target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment release its views, and it means any later field access
    // sees null.
    target.ivBack = null;
    target.tvQyrz = null;
    target.llQyrz = null;
    target.tvQyxx = null;
    target.llQyxx = null;
    target.tvJls = null;
    target.llJl = null;
    target.llFbdzw = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners stops the rows from holding listeners that refer to the fragment
    // after unbinding.
    llQyrzView.setOnClickListener(null);
    llQyrzView = null;
    llQyxxView.setOnClickListener(null);
    llQyxxView = null;
    llJlView.setOnClickListener(null);
    llJlView = null;
    llFbdzwView.setOnClickListener(null);
    llFbdzwView = null;
  }
}
