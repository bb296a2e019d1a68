/*
 * A dialog fragment on list_dialog_ej whose type argument travels through its Bundle: newInstance
 * stores it under "type" and onCreate reads it back. convertView sizes the dialog with width 0 and
 * a height of screen height minus status bar height; for example, 1920 minus 72 gives 1848.
 */
package com.example.tswc.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.tswc.R;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxDeviceTool;

public class ShowDialogFragment extends BaseDialog {
    private String type;

    public static ShowDialogFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        ShowDialogFragment fragment = new ShowDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, type stays null.
        if (arguments == null) {
            return;
        }
        type = arguments.getString("type");

    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        setSize(0, RxDeviceTool.getScreenHeight(getContext()) - RxBarTool.getStatusBarHeight(getContext()));

    }

    @Override
    public int setUpLayoutId() {
        return R.layout.list_dialog_ej;
    }
}
