/*
 * Shows a two-level list with level-0 headers that carry a title and an up or down arrow, and
 * level-1 entries that carry a name. The constructor registers one layout per item type, and
 * convert picks the branch by the holder's view type. Tapping a level-1 entry opens ActivityTS
 * with that entry's dishes_name as the "complain_style" extra.
 */
package com.example.tswc.adapter;

import android.content.Intent;
import android.view.View;

import com.example.mylibrary.adapter.base.BaseMultiItemQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.mylibrary.adapter.base.entity.MultiItemEntity;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityTS;
import com.example.tswc.bean.Level0Item;
import com.example.tswc.bean.Level1Item;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * convert casts by view type, so every entity reporting type 0 must be a Level0Item and every
     * entity reporting type 1 must be a Level1Item, or the cast throws.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);

    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                holder.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.icon_up : R.mipmap.icon_down);
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                holder.setText(R.id.name,lv1.dishes_name);
                // The listener is replaced on every bind, so a recycled row opens ActivityTS with
                // the current entry's name.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,ActivityTS.class);
                        intent.putExtra("complain_style",lv1.dishes_name);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }
}
