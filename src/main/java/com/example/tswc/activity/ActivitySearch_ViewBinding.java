/*
 * Binds views from the search layout into ActivitySearch fields by id, and sends clicks on the
 * back, clear and delete views to onViewClicked. The constructor looks up every required view and
 * stores it on the target, keeping the three clickable views in fields of its own. unbind nulls
 * the target's fields and removes those click listeners, and it can run only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivitySearch_ViewBinding implements Unbinder {
  private ActivitySearch target;

  /**
   * Kept only so unbind can remove the listeners it attached.
   */
  private View tvBackClick;
  private View ivClearClick;
  private View ivDeleteClick;

  @UiThread
  public ActivitySearch_ViewBinding(ActivitySearch target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySearch_ViewBinding(final ActivitySearch target, View source) {
    this.target = target;

    View view;
    target.flowlayoutLs = Utils.findRequiredViewAsType(source, R.id.flowlayout_ls, "field 'flowlayoutLs'", TagFlowLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // Looked up and cast in two steps, because the same view is stored on the target and also used
    // as the click source; the description string names it in the error raised if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClick = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // passing one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSsll = Utils.findRequiredViewAsType(source, R.id.ll_ssll, "field 'llSsll'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llXx = Utils.findRequiredViewAsType(source, R.id.ll_xx, "field 'llXx'", LinearLayout.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.llKc = Utils.findRequiredViewAsType(source, R.id.ll_kc, "field 'llKc'", LinearLayout.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.llMs = Utils.findRequiredViewAsType(source, R.id.ll_ms, "field 'llMs'", LinearLayout.class);
    target.llSsjg = Utils.findRequiredViewAsType(source, R.id.ll_ssjg, "field 'llSsjg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llKjm = Utils.findRequiredViewAsType(source, R.id.ll_kjm, "field 'llKjm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySearch target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayoutLs = null;
    target.etInput = null;
    target.tvBack = null;
    target.llSsll = null;
    target.recyclerview = null;
    target.llXx = null;
    target.recyclerview2 = null;
    target.llKc = null;
    target.recyclerview3 = null;
    target.llMs = null;
    target.llSsjg = null;
    target.ivClear = null;
    target.llKjm = null;
    target.ivDelete = null;

    // Removing the listeners stops these views from still calling into the activity after unbind.
    tvBackClick.setOnClickListener(null);
    tvBackClick = null;
    ivClearClick.setOnClickListener(null);
    ivClearClick = null;
    ivDeleteClick.setOnClickListener(null);
    ivDeleteClick = null;
  }
}
