/*
 * Binds the views of an ActivityXYRZ screen to the activity's fields, sends clicks on eight of
 * those views to the activity's onViewClicked, and undoes both in unbind. The constructor looks up
 * each id under a source view and fails if a required id is missing or has the wrong type. It
 * keeps each clickable view in a field of its own so that unbind can detach the listeners. unbind
 * may run only once, because a second call finds target null and throws.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXYRZ_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private ActivityXYRZ target;

  /**
   * Each of these eight fields holds a view that was given a click listener. The view is kept so
   * unbind can remove the listener after the activity's own fields are nulled.
   */
  private View cbNvClick;
  private View cbNanClick;
  private View flGjClick;
  private View flAddressClick;
  private View btnSubClick;
  private View flRxsjClick;
  private View flXxmcClick;
  private View flBysjClick;

  @UiThread
  public ActivityXYRZ_ViewBinding(ActivityXYRZ target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXYRZ_ViewBinding(final ActivityXYRZ target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is fetched once, cast into the activity field,
    // stored for unbind, and then given its listener.
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_nv, "field 'cbNv' and method 'onViewClicked'");
    target.cbNv = Utils.castView(view, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
    cbNvClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted on the
    // main thread, has run. This keeps rapid repeated taps from reaching onViewClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method with the clicked view, so the activity has to
        // tell the views apart by their ids.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_nan, "field 'cbNan' and method 'onViewClicked'");
    target.cbNan = Utils.castView(view, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
    cbNanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gj, "field 'flGj' and method 'onViewClicked'");
    target.flGj = Utils.castView(view, R.id.fl_gj, "field 'flGj'", FrameLayout.class);
    flGjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onViewClicked'");
    target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    flAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRxsj = Utils.findRequiredViewAsType(source, R.id.tv_rxsj, "field 'tvRxsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_rxsj, "field 'flRxsj' and method 'onViewClicked'");
    target.flRxsj = Utils.castView(view, R.id.fl_rxsj, "field 'flRxsj'", FrameLayout.class);
    flRxsjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_xxmc, "field 'flXxmc' and method 'onViewClicked'");
    target.flXxmc = Utils.castView(view, R.id.fl_xxmc, "field 'flXxmc'", FrameLayout.class);
    flXxmcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here the recycler, tv_xxmc, et_kcmc, fl_sxkc and tv_bysj are bound as fields only. None
    // of them gets a click listener, so none is tracked for unbind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tvXxmc = Utils.findRequiredViewAsType(source, R.id.tv_xxmc, "field 'tvXxmc'", TextView.class);
    target.etKcmc = Utils.findRequiredViewAsType(source, R.id.et_kcmc, "field 'etKcmc'", EditText.class);
    target.flSxkc = Utils.findRequiredViewAsType(source, R.id.fl_sxkc, "field 'flSxkc'", FrameLayout.class);
    target.tvBysj = Utils.findRequiredViewAsType(source, R.id.tv_bysj, "field 'tvBysj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_bysj, "field 'flBysj' and method 'onViewClicked'");
    target.flBysj = Utils.castView(view, R.id.fl_bysj, "field 'flBysj'", FrameLayout.class);
    flBysjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing anything, so a second call
    // hits the null check and throws instead of clearing twice.
    ActivityXYRZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of the released
    // layout.
    target.rxTitle = null;
    target.etName = null;
    target.etAge = null;
    target.cbNv = null;
    target.cbNan = null;
    target.tvGj = null;
    target.flGj = null;
    target.tvAddress = null;
    target.flAddress = null;
    target.etXxdz = null;
    target.btnSub = null;
    target.tvRxsj = null;
    target.flRxsj = null;
    target.etCard = null;
    target.flXxmc = null;
    target.mRecyclerView = null;
    target.tvXxmc = null;
    target.etKcmc = null;
    target.flSxkc = null;
    target.tvBysj = null;
    target.flBysj = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // those fields are already null at this point.
    cbNvClick.setOnClickListener(null);
    cbNvClick = null;
    cbNanClick.setOnClickListener(null);
    cbNanClick = null;
    flGjClick.setOnClickListener(null);
    flGjClick = null;
    flAddressClick.setOnClickListener(null);
    flAddressClick = null;
    btnSubClick.setOnClickListener(null);
    btnSubClick = null;
    flRxsjClick.setOnClickListener(null);
    flRxsjClick = null;
    flXxmcClick.setOnClickListener(null);
    flXxmcClick = null;
    flBysjClick.setOnClickListener(null);
    flBysjClick = null;
  }
}
