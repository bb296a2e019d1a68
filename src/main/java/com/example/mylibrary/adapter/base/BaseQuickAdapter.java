/*
 * RecyclerView adapter over mData. Positions below mData.size() are data rows bound by convert,
 * followed by at most one footer row wrapping every footer view and at most one load-more row.
 * With no data and an empty view set, a single empty row replaces all of them. Binding the
 * load-more row while IDLE moves to LOADING and calls RequestLoadMoreListener. The result must be
 * reported with loadMoreComplete, loadMoreEnd or loadMoreFail before another request can fire.
 * Holders get a back reference so child clicks reach this adapter's listener.
 */
package com.example.mylibrary.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：数据行由子类的 convert 绑定；另有空布局、尾部布局和“加载更多”行。
 * 行的顺序：数据为空且设了空布局时只有空布局一行；否则 数据行…、尾部布局（一行）、加载更多行。
 * 加载更多行被绑定（滚到底）且状态空闲时，回调 RequestLoadMoreListener。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * View types of the extra rows; getItemViewType returns them alongside subclass item types, so
     * those must use other values.
     */
    protected static final int LOADING_VIEW = 0x222, FOOTER_VIEW = 0x333, EMPTY_VIEW = 0x555;
    private static final int IDLE = 0, LOADING = 1, FAIL = 2, END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private FrameLayout mEmptyLayout;
    private LinearLayout mFooterLayout;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable, mLoadEndGone;
    /**
     * Goes IDLE to LOADING when the load-more row is bound, then on via loadMoreComplete,
     * loadMoreFail or loadMoreEnd; only IDLE triggers a request.
     */
    private int mLoadState = IDLE;
    private int mAnimationType, mLastAnimated = -1;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // A null list becomes an empty one, so mData is never null.
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    /** 局部刷新（notifyItemChanged(position, payload)）时调用，只重绘计数、点赞等状态 */
    public void onBindViewUiHolder(K helper, T item) {
    }

    // ---------- 数据 ----------
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        // Load more is re-armed for a fresh list only when a listener is set; without one,
        // getLoadMoreViewCount stays 0 anyway.
        if (mLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoadState = IDLE;
            mLoadEndGone = false;
        }
        mLastAnimated = -1;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        // Starting from empty, rows outside the inserted range change too (the empty row goes, the
        // load-more row may appear), so a range insert would not match the new count.
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void remove(int position) {
        mData.remove(position);
        // Emptying the list may bring in the empty row and drop the load-more row, which a single
        // removal can't describe.
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Out-of-range positions, including the footer, the load-more row and NO_POSITION, give
        // null rather than an exception.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** 把每个已收起的 IExpandable 展开：其子项插在它后面 */
    public void expandAll() {
        // Walking from the end means inserted sub-items never shift an index still to be visited,
        // and they are not expanded themselves; e.g. [A, B] with A holding a1, a2 ends as [A, a1,
        // a2, B].
        for (int i = mData.size() - 1; i >= 0; i--) {
            Object item = mData.get(i);
            if (item instanceof IExpandable && !((IExpandable) item).isExpanded()) {
                IExpandable expandable = (IExpandable) item;
                expandable.setExpanded(true);
                if (expandable.getSubItems() != null) {
                    mData.addAll(i + 1, (List<T>) expandable.getSubItems());
                }
            }
        }
        notifyDataSetChanged();
    }

    // ---------- 空布局 / 尾部布局 / 动画 ----------
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        // A view can have only one parent, so it is detached before going into the wrapper.
        if (emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
        // Index of the new view inside the shared footer layout; all footers occupy one adapter
        // row.
        return mFooterLayout.getChildCount() - 1;
    }

    /** 数据行第一次出现时的动画；只有 4（从左滑入）有效果 */
    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    // ---------- 点击 ----------
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---------- 加载更多 ----------
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadState = IDLE;
    }

    public void setEnableLoadMore(boolean enable) {
        // The row count is read before and after, so exactly one insert or removal is notified at
        // the load-more position, or none when nothing changed.
        int old = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int now = getLoadMoreViewCount();
        if (old == 1 && now == 0) {
            notifyItemRemoved(getLoadMorePosition());
        } else if (old == 0 && now == 1) {
            notifyItemInserted(getLoadMorePosition());
        }
    }

    public void loadMoreComplete() {
        setLoadState(IDLE, false);
    }

    /** gone 为 true 时去掉加载更多行，否则显示“没有更多数据” */
    public void loadMoreEnd(boolean gone) {
        setLoadState(END, gone);
    }

    public void loadMoreFail() {
        setLoadState(FAIL, false);
    }

    private void setLoadState(int state, boolean gone) {
        // With no load-more row there is nothing to redraw, and the state is left as it is.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadState = state;
        mLoadEndGone = gone;
        // Read again after the change: loadMoreEnd(true) drops the count to 0, so the row is
        // removed instead of redrawn.
        if (getLoadMoreViewCount() == 0) {
            notifyItemRemoved(getLoadMorePosition());
        } else {
            notifyItemChanged(getLoadMorePosition());
        }
    }

    private int getLoadMoreViewCount() {
        // The row exists only with a listener, load more enabled, at least one data item, and not
        // ended with gone.
        if (mLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty() || (mLoadState == END && mLoadEndGone)) {
            return 0;
        }
        return 1;
    }

    private int getLoadMorePosition() {
        return mData.size() + getFooterCount();
    }

    private int getFooterCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean isEmptyShown() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ---------- RecyclerView.Adapter ----------
    @Override
    public int getItemCount() {
        // E.g. 10 items, one footer and an active load-more row give 12 rows; no data with an
        // empty view set gives 1.
        return isEmptyShown() ? 1 : mData.size() + getFooterCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        if (position < mData.size()) {
            return getDefItemViewType(position);
        }
        // Past the data, offset 0 is the footer when one exists; anything else is the load-more
        // row.
        return position - mData.size() < getFooterCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    private static boolean isSpecial(int viewType) {
        return viewType == EMPTY_VIEW || viewType == FOOTER_VIEW || viewType == LOADING_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        final K holder;
        if (viewType == EMPTY_VIEW) {
            holder = createBaseViewHolder(mEmptyLayout);
        } else if (viewType == FOOTER_VIEW) {
            holder = createBaseViewHolder(mFooterLayout);
        } else if (viewType == LOADING_VIEW) {
            TextView loadMore = new TextView(mContext);
            loadMore.setGravity(Gravity.CENTER);
            loadMore.setMinHeight((int) (40 * mContext.getResources().getDisplayMetrics().density));
            loadMore.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loadMore.setOnClickListener(v -> {
                // Back to IDLE and rebinding the row makes onBindViewHolder issue a new request.
                if (mLoadState == FAIL) { // 点击重试
                    mLoadState = IDLE;
                    notifyItemChanged(getLoadMorePosition());
                }
            });
            holder = createBaseViewHolder(loadMore);
        } else {
            holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
            holder.itemView.setOnClickListener(v -> {
                // A holder with no layout position is not reported.
                if (mOnItemClickListener != null && holder.getLayoutPosition() != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(this, v, holder.getLayoutPosition());
                }
            });
        }
        // The holder's addOnClickListener handlers look up this adapter's child-click listener.
        holder.setAdapter(this);
        return holder;
    }

    /** 调用方的 K 都是 BaseViewHolder 本身 */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            if (mLoadState == IDLE) {
                // Set before the callback, so further binds of the same row while the page loads
                // do not request again.
                mLoadState = LOADING;
                if (mRecyclerView != null) {
                    // Posted so the listener runs after the current layout pass; RecyclerView
                    // rejects adapter updates while it is computing a layout.
                    mRecyclerView.post(() -> mLoadMoreListener.onLoadMoreRequested());
                } else {
                    mLoadMoreListener.onLoadMoreRequested();
                }
            }
            ((TextView) holder.itemView).setText(mLoadState == END ? "没有更多数据" : mLoadState == FAIL ? "加载失败，点击重试" : "正在加载...");
        } else if (!isSpecial(type)) {
            // Special rows get no convert call; the empty and footer wrappers keep their content
            // as is.
            convert(holder, mData.get(position));
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        // An empty payload list asks for a full rebind, and special rows always get one.
        if (payloads.isEmpty() || isSpecial(holder.getItemViewType())) {
            onBindViewHolder(holder, position);
        } else {
            onBindViewUiHolder(holder, mData.get(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        int position = holder.getLayoutPosition();
        // Each position animates only on its first attach, so rows seen again when scrolling back
        // up appear in place.
        if (mAnimationType == 4 && !isSpecial(holder.getItemViewType()) && position > mLastAnimated) {
            mLastAnimated = position;
            View view = holder.itemView;
            // Starts one root-view width to the left, then slides to 0 over 300 ms.
            view.setTranslationX(-view.getRootView().getWidth());
            view.animate().translationX(0).setDuration(300).start();
        }
    }
}
