/*
 * Attaches FragmentWEB's ten view fields to the layout and sends clicks on tvAddress, ivPhone,
 * flDt and flRzxy to the fragment's onViewClicked. It keeps its own references to those four views
 * so unbind can detach their listeners after clearing the fragment's fields.
 */
package com.example.tswc.fragment;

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

import com.example.mylibrary.TableView;
import com.example.tswc.R;

public class FragmentWEB_ViewBinding implements Unbinder {
  private FragmentWEB target;

  private View tvAddressView;

  private View ivPhoneView;

  private View flDtView;

  private View flRzxyView;

  @UiThread
  public FragmentWEB_ViewBinding(final FragmentWEB target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, so a double tap starts one navigation or request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // table is bound as the library's TableView, which table() fills.
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    target.tvDts = Utils.findRequiredViewAsType(source, R.id.tv_dts, "field 'tvDts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_dt, "field 'flDt' and method 'onViewClicked'");
    target.flDt = Utils.castView(view, R.id.fl_dt, "field 'flDt'", FrameLayout.class);
    flDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXys = Utils.findRequiredViewAsType(source, R.id.tv_xys, "field 'tvXys'", TextView.class);
    target.tvRzxy = Utils.findRequiredViewAsType(source, R.id.tv_rzxy, "field 'tvRzxy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_rzxy, "field 'flRzxy' and method 'onViewClicked'");
    target.flRzxy = Utils.castView(view, R.id.fl_rzxy, "field 'flRzxy'", FrameLayout.class);
    flRzxyView = view;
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
    FragmentWEB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.ivPhone = null;
    target.table = null;
    target.recyclerview = null;
    target.tvJj = null;
    target.tvDts = null;
    target.flDt = null;
    target.tvXys = null;
    target.tvRzxy = null;
    target.flRzxy = null;

    // Listeners are removed through the binding's own references, since the fragment's fields are
    // already null; this also releases the listeners' hold on the fragment.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    flDtView.setOnClickListener(null);
    flDtView = null;
    flRzxyView.setOnClickListener(null);
    flRzxyView = null;
  }
}
