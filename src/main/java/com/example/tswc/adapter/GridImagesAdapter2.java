/*
 * Items come from the list set by setList, and the add cell is recognised only by its position
 * being equal to list.size(). getItemCount and onBindViewHolder must agree on that rule. Deletion
 * removes from that list in place and notifies the removed row and the rows after it. Handling of
 * the add-picture and image clicks is left to the caller.
 */
package com.example.tswc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.tswc.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的九宫格：每张图右上角有删除按钮，未选满 selectMax 张时最后多一格“+”用来继续添加。
 * 删除直接改调用方传进来的同一个 list（上传时用的就是它）。
 */
public class GridImagesAdapter2 extends RecyclerView.Adapter<GridImagesAdapter2.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Replaced by setList. Until then the grid shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener mOnItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImagesAdapter2(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.mOnAddPicClickListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        View tvAdd, tvDel;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            tvAdd = view.findViewById(R.id.tv_add);
            tvDel = view.findViewById(R.id.tv_del);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one extra cell for adding while under the cap. With selectMax 9: 3 pictures give 4
        // cells, and 9 pictures give 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_images, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Once the list is at the cap, this position is never reached, because getItemCount equals
        // list.size().
        if (position == list.size()) {
            // 添加格
            holder.ivImg.setVisibility(View.GONE);
            holder.tvDel.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            // The constructor's listener is called directly, so it must be non-null.
            holder.tvAdd.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        // Views are recycled, so each visibility the add-cell branch set is reset here.
        holder.tvAdd.setVisibility(View.GONE);
        holder.ivImg.setVisibility(View.VISIBLE);
        holder.tvDel.setVisibility(View.VISIBLE);
        LocalMedia media = list.get(position);
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).apply(RequestOptions.centerCropTransform()).into(holder.ivImg);
        holder.tvDel.setOnClickListener(v -> {
            // The bound position may be stale after other rows are removed. The checks also skip a
            // click on a row that is already on its way out.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the rows that moved up, plus the add cell. With 4 pictures, deleting
                // index 1 leaves 3, so 3 + 1 - 1 = 3 rows from index 1 are refreshed. Index 3 in
                // that range is now the add cell.
                notifyItemRangeChanged(index, list.size() + 1 - index);
            }
        });
        holder.ivImg.setOnClickListener(v -> {
            if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }
}
