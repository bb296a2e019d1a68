/*
 * Shows a set of strings as tags in a wrapping flow layout inside a dialog, and closes when either
 * of two bound areas is tapped. initview inflates the layout, lets ButterKnife bind the fields and
 * the click handler, then attaches a TagAdapter over mList. setSelected later replaces the
 * selection with one index and refreshes the tags. Only the list constructor sets mList before
 * initview.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mylibrary.RDialog;
import com.example.tswc.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ListDialogDX_SX extends RDialog {
    @BindView(R.id.flowlayout_ls)
    TagFlowLayout flowlayoutLs;


    /**
     * Created in initview, so it exists once any constructor has returned, and setSelected can use
     * it.
     */
    TagAdapter<String> tagAdapter;

    List<String> mList;
    @BindView(R.id.ll_pa2)
    LinearLayout llPa2;
    @BindView(R.id.ll_pa)
    LinearLayout llPa;

    public ListDialogDX_SX(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ListDialogDX_SX(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public ListDialogDX_SX(Context context, List<String> list) {
        super(context);
        mList = list;
        initview();
    }

    public ListDialogDX_SX(Context context, float scale, int gravity) {
        super(context, scale, gravity);
        initview();
    }

    public TagFlowLayout getFlowlayoutLs() {
        return flowlayoutLs;
    }

    public void setFlowlayoutLs(TagFlowLayout flowlayoutLs) {
        this.flowlayoutLs = flowlayoutLs;
    }

    public LinearLayout getLlPa2() {
        return llPa2;
    }

    public void setLlPa2(LinearLayout llPa2) {
        this.llPa2 = llPa2;
    }

    public LinearLayout getLlPa() {
        return llPa;
    }

    public void setLlPa(LinearLayout llPa) {
        this.llPa = llPa;
    }

    private void initview() {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.list_dialog_dx_sx, (ViewGroup) null);
        // Fills flowlayoutLs, llPa and llPa2 and registers onViewClicked; flowlayoutLs is used
        // right after, so this call must come first.
        ButterKnife.bind(this, view);

        tagAdapter = new TagAdapter<String>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, String prints) {
                // The root of search_tv must be a TextView, since it is cast on the next line;
                // attachToRoot is false because the flow layout adds the returned view itself.
                View searchView = LayoutInflater.from(mContext).inflate(R.layout.search_tv, flowlayoutLs, false);
                TextView view = (TextView) searchView;
                view.setText(prints);
                return view;
            }
        };
        // the first tag starts out selected
        int[] sd = {0};
        tagAdapter.setSelectedList(sd);

        flowlayoutLs.setAdapter(tagAdapter);
        this.setContentView(view);
    }

    /**
     * Replaces any earlier selection with a single index, so setSelected(2) leaves only the third
     * tag selected; notifyDataChanged then makes the flow layout redraw the tags.
     */
    public void setSelected(int arg) {

        int[] sd = {arg};
        tagAdapter.setSelectedList(sd);
        tagAdapter.notifyDataChanged();
    }


    /**
     * Bound by ButterKnife.bind in initview; both areas just close the dialog.
     */
    @OnClick({R.id.ll_pa2, R.id.ll_pa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pa2:
            case R.id.ll_pa:
                dismiss();
                break;
        }
    }
}
