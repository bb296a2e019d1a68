/*
 * Plain ViewHolder passing the row view up; BaseRecAdapter's holder type must extend it.
 */
package com.example.tswc.tools;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** BaseRecAdapter 的行 */
public class BaseRecViewHolder extends RecyclerView.ViewHolder {
    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
