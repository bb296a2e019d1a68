/*
 * Binding class for ActivityPJSD in the ButterKnife style: it looks up each required view under a
 * root view and stores it in the activity's fields. It also hooks the publish button to
 * onViewClicked. The lookups need the layout to be inflated first, so the class must be built
 * after setContentView. unbind clears the fields and detaches the click listener. It can run only
 * once per binding.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityPJSD_ViewBinding implements Unbinder {
  private ActivityPJSD target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been set to
   * null.
   */
  private View tvFbplView;

  @UiThread
  public ActivityPJSD_ViewBinding(ActivityPJSD target) {
    // With no root given, it searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPJSD_ViewBinding(final ActivityPJSD target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The same view is looked up once and serves both the tvFbpl field and the click hookup.
    view = Utils.findRequiredView(source, R.id.tv_fbpl, "field 'tvFbpl' and method 'onViewClicked'");
    target.tvFbpl = Utils.castView(view, R.id.tv_fbpl, "field 'tvFbpl'", TextView.class);
    tvFbplView = view;
    // DebouncingOnClickListener ignores clicks that follow right after an accepted one, so a fast
    // double tap does not post the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPJSD target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.ratingBar = null;
    target.etInput = null;
    target.tvFbpl = null;

    // The listener holds the activity through target, so detaching it drops that reference from
    // the view.
    tvFbplView.setOnClickListener(null);
    tvFbplView = null;
  }
}
