/*
 * Binds views from a FragmentSY layout into the fragment's fields, sends clicks on eight of them
 * to the fragment's onViewClicked, and undoes all of this in unbind. The constructor finds each
 * view in the source hierarchy by resource id, casts it, and stores it on the target. For each
 * clickable view it also keeps the view in a private field so the listener can be removed later.
 * unbind works once after construction, and a second call throws. Both methods are meant for the
 * UI thread.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTextViewVertical;
import com.youth.banner.Banner;

public class FragmentSY_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. unbind sets this to null, which also marks the binding
     * as cleared.
     */
    private FragmentSY target;

    /**
     * Views that were given a click listener, kept so unbind can detach it. In order these are
     * tv_gggd, tv_ss, iv_hd1 to iv_hd5 and iv_fl, each set once in the constructor.
     */
    private View view2131297205;
    private View view2131297383;
    private View view2131296670;
    private View view2131296671;
    private View view2131296672;
    private View view2131296673;
    private View view2131296674;
    private View view2131296667;

    @UiThread
    public FragmentSY_ViewBinding(final FragmentSY target, View source) {
        this.target = target;

        // Holds each clickable view for a moment, because the same object is cast into the target
        // field and also remembered for unbind.
        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.srfl = Utils.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SwipeRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.mRxVText = Utils.findRequiredViewAsType(source, R.id.rx_text, "field 'mRxVText'", RxTextViewVertical.class);
        view = Utils.findRequiredView(source, R.id.tv_gggd, "field 'tvGggd' and method 'onViewClicked'");
        target.tvGggd = Utils.castView(view, R.id.tv_gggd, "field 'tvGggd'", TextView.class);
        view2131297205 = view;
        // The debouncing listener ignores a click that arrives right after another one, so a quick
        // double tap calls onViewClicked once. Every clickable view passes itself, so
        // onViewClicked must tell the cases apart by the view it gets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ss, "field 'tv_ss' and method 'onViewClicked'");
        target.tv_ss = Utils.castView(view, R.id.tv_ss, "field 'tv_ss'", TextView.class);
        view2131297383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two lists are only stored and get no click handler.
        target.recyclerview_wnjx = Utils.findRequiredViewAsType(source, R.id.recyclerview_wnjx, "field 'recyclerview_wnjx'", RecyclerView.class);
        target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_hd1, "field 'ivHd1' and method 'onViewClicked'");
        target.ivHd1 = Utils.castView(view, R.id.iv_hd1, "field 'ivHd1'", ImageView.class);
        view2131296670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hd2, "field 'ivHd2' and method 'onViewClicked'");
        target.ivHd2 = Utils.castView(view, R.id.iv_hd2, "field 'ivHd2'", ImageView.class);
        view2131296671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hd3, "field 'ivHd3' and method 'onViewClicked'");
        target.ivHd3 = Utils.castView(view, R.id.iv_hd3, "field 'ivHd3'", ImageView.class);
        view2131296672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hd4, "field 'ivHd4' and method 'onViewClicked'");
        target.ivHd4 = Utils.castView(view, R.id.iv_hd4, "field 'ivHd4'", ImageView.class);
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hd5, "field 'ivHd5' and method 'onViewClicked'");
        target.ivHd5 = Utils.castView(view, R.id.iv_hd5, "field 'ivHd5'", ImageView.class);
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fl, "field 'ivFl' and method 'onViewClicked'");
        target.ivFl = Utils.castView(view, R.id.iv_fl, "field 'ivFl'", ImageView.class);
        view2131296667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields makes a repeated unbind throw instead of silently
        // running again.
        FragmentSY target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the fragment outlive its destroyed view hierarchy
        // without holding it in memory.
        target.banner = null;
        target.srfl = null;
        target.recyclerview = null;
        target.mRxVText = null;
        target.tvGggd = null;
        target.tv_ss = null;
        target.recyclerview_wnjx = null;
        target.recyclerview2 = null;
        target.ivHd1 = null;
        target.ivHd2 = null;
        target.ivHd3 = null;
        target.ivHd4 = null;
        target.ivHd5 = null;
        target.ivFl = null;

        // Each anonymous listener captures target, so listeners are detached before the views are
        // released. A listener left attached would keep the fragment reachable from its view.
        view2131297205.setOnClickListener(null);
        view2131297205 = null;
        view2131297383.setOnClickListener(null);
        view2131297383 = null;
        view2131296670.setOnClickListener(null);
        view2131296670 = null;
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296667.setOnClickListener(null);
        view2131296667 = null;
    }
}
