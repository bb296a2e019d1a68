/*
 * Binds FragmentYDY's four view fields to views found in the given root by id, and throws if any
 * is missing or of the wrong type. tv_ljty also gets a debouncing click listener that calls
 * onViewClicked. unbind clears the fields and detaches the listener, so it may run only once per
 * binding.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentYDY_ViewBinding implements Unbinder {
  private FragmentYDY target;
  /**
   * Kept so unbind can remove the click listener after the target's field has been nulled.
   */
  private View tvLjtyView;

  @UiThread
  public FragmentYDY_ViewBinding(final FragmentYDY target, View source) {
    this.target = target;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // tv_ljty is looked up once and used both for the field and for the click listener, so it is
    // cast separately instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_ljty, "field 'tvLjty' and method 'onViewClicked'");
    target.tvLjty = Utils.castView(view, R.id.tv_ljty, "field 'tvLjty'", TextView.class);
    tvLjtyView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
        {
          @Override public void doClick(View p0) {
            target.onViewClicked();
          }
        });
    target.imgXd = Utils.findRequiredViewAsType(source, R.id.img_xd, "field 'imgXd'", ImageView.class);
  }


  @Override
  @CallSuper
  public void unbind() {
    FragmentYDY target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvLjty = null;
    target.imgXd = null;

    tvLjtyView.setOnClickListener(null);
    tvLjtyView = null;
  }
}
