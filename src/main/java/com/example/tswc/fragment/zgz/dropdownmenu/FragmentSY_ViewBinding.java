/*
 * Connects FragmentSY's annotated fields to views found in the source view, using ButterKnife. It
 * routes taps on the search text to onViewClicked through a DebouncingOnClickListener, which drops
 * rapid repeated clicks. unbind() clears those fields and the click listener.
 */
package com.example.tswc.fragment.zgz.dropdownmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mylibrary.saixuan.DropDownMenu;
import com.example.tswc.R;

public class FragmentSY_ViewBinding implements Unbinder {
    private FragmentSY target;

    /**
     * Holds the view that the click listener was set on, so unbind can remove that listener.
     */
    private View view2131297365;

    @UiThread
    public FragmentSY_ViewBinding(final FragmentSY target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout
        // must contain all four ids.
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131297365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSY target = this.target;
        // A second unbind throws because target has already been cleared to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etKeyword = null;
        target.tvSearch = null;
        target.dropDownMenu = null;
        target.ivBack = null;

        view2131297365.setOnClickListener(null);
        view2131297365 = null;
    }
}
