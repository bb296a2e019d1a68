/*
 * Subclass of GridImagesAdapter2 that adds no behaviour; the constructor only passes the context
 * and listener through.
 */
package com.example.tswc.adapter;

import android.content.Context;

/** 投诉页的图片九宫格，与 GridImagesAdapter2 相同 */
public class GridAdapterTS extends GridImagesAdapter2 {
    public GridAdapterTS(Context context, onAddPicClickListener listener) {
        super(context, listener);
    }
}
