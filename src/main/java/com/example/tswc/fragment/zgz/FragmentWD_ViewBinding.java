/*
 * Binds FragmentWD's views for ButterKnife. The constructor finds the back arrow and the two rows
 * by ID and assigns them to the fragment's fields. It gives both rows a listener that calls the
 * same onViewClicked with the tapped view, and the fragment tells the rows apart by ID. unbind
 * clears the fields and removes both listeners.
 */
package com.example.tswc.fragment.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentWD_ViewBinding implements Unbinder {
  private FragmentWD target;

  private View view2131296798;

  private View view2131296803;

  @UiThread
  public FragmentWD_ViewBinding(final FragmentWD target, View source) {
    this.target = target;

    View view;
    // The back arrow is only assigned here; the fragment sets its click listener itself in
    // initEvent.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tdjl, "field 'llTdjl' and method 'onViewClicked'");
    target.llTdjl = Utils.castView(view, R.id.ll_tdjl, "field 'llTdjl'", LinearLayout.class);
    view2131296798 = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, so a quick double
    // tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdjl, "field 'llWdjl' and method 'onViewClicked'");
    target.llWdjl = Utils.castView(view, R.id.ll_wdjl, "field 'llWdjl'", LinearLayout.class);
    view2131296803 = view;
    // The second row gets its own listener object, but it calls the same handler as the first.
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
    FragmentWD target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llTdjl = null;
    target.llWdjl = null;

    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
  }
}
