/*
 * Connects the three annotated fields of ListDialogDX2 to views found by id, and clears them again
 * on unbind. Either constructor looks the views up at once, and unbind may run only once.
 */
package com.example.tswc.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ListDialogDX2_ViewBinding implements Unbinder {
    private ListDialogDX2 target;

    @UiThread
    public ListDialogDX2_ViewBinding(ListDialogDX2 target) {
        // Uses the dialog window's decor view as the search root, so the content view must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListDialogDX2_ViewBinding(ListDialogDX2 target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name appears in that error message.
        target.mRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.llPa2 = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_pa2, "field 'llPa2'", LinearLayout.class);
        target.llPa = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_pa, "field 'llPa'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        ListDialogDX2 target = this.target;
        // A second unbind finds target null and throws, so callers must unbind at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecyclerView = null;
            target.llPa2 = null;
            target.llPa = null;
        }
    }
}
