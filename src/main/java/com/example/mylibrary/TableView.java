/*
 * Text grid: clearTableContents and addContents only buffer rows. Nothing is drawn until
 * refreshTable rebuilds every row as a horizontal LinearLayout of weighted TextView cells.
 * setColumnWeights stores the weights and redraws at once.
 */
package com.example.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** 简单表格：每行一组文字，按列权重分宽（如“学校名称:”｜值） */
public class TableView extends LinearLayout {
    private final List<String[]> rows = new ArrayList<>();
    private int[] weights = {};

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TableView clearTableContents() {
        rows.clear();
        return this;
    }

    public TableView addContents(List<String[]> contents) {
        rows.addAll(contents);
        return this;
    }

    public void setColumnWeights(int... weights) {
        this.weights = weights;
        refreshTable();
    }

    public void refreshTable() {
        removeAllViews();
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(getContext());
            for (int i = 0; i < row.length; i++) {
                TextView cell = new TextView(getContext());
                cell.setText(row[i]);
                cell.setPadding(pad, pad, pad, pad);
                // Zero width plus a weight shares the row by weight; columns past the weights
                // array get 1, e.g. weights {1, 2} on a three-cell row give 1, 2, 1.
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, i < weights.length ? weights[i] : 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
