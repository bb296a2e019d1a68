/*
 * Connects an ActivitySQTK to the views of its window: nine target fields get typed views, and the
 * reason row and the submit text route their clicks to onViewClicked. This must run before the
 * activity touches mRecyclerView. unbind reverses it by nulling the fields and detaching both
 * listeners, and it throws if called a second time.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySQTK_ViewBinding implements Unbinder {
  private ActivitySQTK target;

  /**
   * These keep the two clickable views so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131296970;

  private View view2131297388;

  @UiThread
  public ActivitySQTK_ViewBinding(ActivitySQTK target) {
    // Uses the decor view as the root, so the ids have to be in the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySQTK_ViewBinding(final ActivitySQTK target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Looked up once and then cast, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_yy, "field 'rlYy' and method 'onViewClicked'");
    target.rlYy = Utils.castView(view, R.id.rl_yy, "field 'rlYy'", RelativeLayout.class);
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
    // The recycler has to be bound here before onCreate calls initWidget, which gives it a layout
    // manager and an adapter.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySQTK target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.rlYy = null;
    target.tvSub = null;
    target.etInput = null;
    target.tvYy = null;
    target.mRecyclerView = null;

    // Both listeners capture the target, so removing them stops the views from keeping a reference
    // to the activity.
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
