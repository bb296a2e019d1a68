/*
 * Shows a paged list of comments for one teacher video in a dialog and lets the user post or
 * delete comments. Setup inflates the layout, binds the views, wires the adapter and queues the
 * first load, which runs only once layout is done. initdata fetches the page held in page, and
 * setData or setDataFail applies the result. isRefresh tells these callbacks whether a page
 * replaces the list or is added to it. Posting or deleting a comment resets the list to page 0 and
 * reloads it.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.RDialog;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.SPPLLBAdapter;
import com.example.tswc.bean.ApiTWXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ShowDialogHFPLFirst extends RDialog {
	@BindView(R.id.et_xpl)
	EditText etXpl;
	@BindView(R.id.ll)
	LinearLayout ll;
	/**
	 * Set only by the first constructor; the other constructors leave it null.
	 */
	private String mTeacher_video_index;

	public ShowDialogHFPLFirst(Context context, int styleRes, String teacher_video_index) {
		super(context, styleRes);
		this.mTeacher_video_index = teacher_video_index;
		// Runs after the index is stored, so the first load posted by initview can already send
		// it.
		initview();
	}

	public ShowDialogHFPLFirst(Context context, float dimAmount, int styleRes) {
		super(context, dimAmount, styleRes);
		initview();
	}


	public ShowDialogHFPLFirst(Context context, int styleRes) {
		super(context, styleRes);
		initview();
	}

	public ShowDialogHFPLFirst(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initview();
	}


	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_hfs)
	TextView tvHfs;
	@BindView(R.id.tv_fb)
	TextView tvFb;
	@BindView(R.id.tv_xx)
	ImageView tvXx;
	SPPLLBAdapter mAdapter;
	/**
	 * Zero-based index of the page last requested; refresh, post and delete reset it to 0, and
	 * load-more raises it by one.
	 */
	int page = 0;
	/**
	 * A response with fewer rows than this means the last page has been reached.
	 */
	int PAGE_SIZE = 20;
	/**
	 * Kind of the most recent request, true for a first-page reload and false for load-more; the
	 * network callbacks compare it against their own copy.
	 */
	boolean isRefresh = true;
	/**
	 * Last parsed response, or null until the first load succeeds; replyComment reads the video
	 * index from it.
	 */
	ApiTWXQ apiTWXQ;

	private void initview() {
		//初始化
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_hfpllb_first, (ViewGroup) null);
		// Binding must come before initAdapter and the listeners below, since they use the bound
		// views.
		ButterKnife.bind(this, contentView);
		initAdapter();
		// Posting to the view waits until it is laid out, so the refresh spinner shows before the
		// first request starts.
		mSwipeRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				mSwipeRefreshLayout.setRefreshing(true);
				initdata();
			}
		});
		ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDismissListener.onDismissClick();
			}
		});
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDismissListener.onDismissClick();
			}
		});
		tvFb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				replyComment();
			}
		});
		tvXx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				etXpl.setHint("写评论...");
			}
		});
		//根据输入内容切换发布按钮
		etXpl.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Both checks must pass before the publish button replaces the other icon;
				// otherwise the icon shows again and the publish button hides.
				if (s.length() > 0 && !RxDataTool.isEmpty(s.toString())) {
					tvXx.setVisibility(View.GONE);
					tvFb.setVisibility(View.VISIBLE);
				} else {
					tvXx.setVisibility(View.VISIBLE);
					tvFb.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		setContentView(contentView);

	}

	private void initAdapter() {
		mAdapter = new SPPLLBAdapter();
		// 下拉刷新
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh restarts at page 0 and turns off load-more until the reply
				// arrives, so a load-more can't start during the reload.
				page = 0;
				isRefresh = true;
				mAdapter.setEnableLoadMore(false);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						initdata();
					}
				}, 1000);

			}
		});
		// 上拉加载更多
		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// The page is raised before the request; setDataFail lowers it again if the
				// request fails.
				page++;
				isRefresh = false;
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						initdata();
					}
				}, 500);

			}
		});
		// 关联 Adapter 与 RecyclerView
		recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerview.setAdapter(mAdapter);
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// The position is captured at click time and passed on, so delComment can remove
				// that row once the server confirms.
				ApiTWXQ.ListBean item = (ApiTWXQ.ListBean) adapter.getItem(position);
				delComment(position, item);
			}
		});

	}


	private void setData(boolean isRefresh, List<ApiTWXQ.ListBean> data) {
		// A null list counts as zero rows, so it takes the empty or end-of-list branch.
		final int size = data == null ? 0 : data.size();
		if (isRefresh) {
			if (size > 0) {
				Logger.d("是下拉刷新");
				mAdapter.setNewData(data);
				mAdapter.setEnableLoadMore(true);
				mSwipeRefreshLayout.setRefreshing(false);
			} else {
				// On an empty refresh the old rows are kept and only the empty view is set.
				mAdapter.setEmptyView(DataView.Empty(mContext, "快来发表你的评论吧", false));

			}
			mSwipeRefreshLayout.setRefreshing(false);
		} else {
			if (size > 0) {
				mAdapter.addData(data);
			}
		}

		// Example: a page with 12 rows is under 20, so load-more ends; a page with exactly 20 rows
		// marks loading complete, so scrolling can ask for the next page.
		if (size < PAGE_SIZE) {
			//第一页如果不够一页就不显示没有更多数据布局
			mAdapter.loadMoreEnd(isRefresh);
		} else {
			mAdapter.loadMoreComplete();
		}
	}

	private void setDataFail(boolean isRefresh) {
		if (isRefresh) {
			mAdapter.setEnableLoadMore(true);
			mSwipeRefreshLayout.setRefreshing(false);
			mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
				@Override
				public void onClick() {
					initdata();

				}
			}));

		} else {
			// Lowering the page means the next load-more asks for the same page again; e.g. page 2
			// fails, so page drops to 1 and the retry raises it to 2.
			page--;
			mAdapter.loadMoreFail();
		}
	}

	private void initdata() {
		// Copies the flag so the callbacks know which kind of request they answer, even if
		// isRefresh changes before the reply.
		final boolean refresh = isRefresh;
		OkHttpUtils.post().url(Cofig.url("pictureInfo"))
				.addParams("token", MovieUtils.gettk())
				.addParams("teacher_video_index", DataUtils.dataIsEmpty(mTeacher_video_index))
				.addParams("page", "" + page)
				.build()
				.execute(new MyCallBack3(mContext, false, true) {
					@Override
					protected void myResponse(BaseBean result, int id) {
						// A load-more reply that arrives after a refresh has begun is dropped, so
						// its rows are not added to the reloaded list.
						if (!refresh && isRefresh) {
							return;
						}
						apiTWXQ = JSON.parseObject(result.getData(), ApiTWXQ.class);
						// The total comes from the server and is updated even when the page has no
						// rows.
						tvHfs.setText(apiTWXQ.getComment_count() + "条评论");
						List<ApiTWXQ.ListBean> list = apiTWXQ.getList();
						setData(refresh, list);
					}

					@Override
					public void myError(Call call, Exception e, int id) {
						if (!refresh && isRefresh) {
							return;
						}
						setDataFail(refresh);

					}
				});

	}

	private void delComment(final int position, ApiTWXQ.ListBean item) {
		OkHttpUtils.post().url(Cofig.url("delComment"))
				.addParams("token", MovieUtils.gettk())
				.addParams("teacher_video_index", item.getVideo_teacher_index())
				.addParams("comment_index", item.getVideo_comment_index())
				.build()
				.execute(new MyCallBack3(mContext, false, true) {
					@Override
					protected void myResponse(BaseBean result, int id) {

						// Removes the row at once, then reloads page 0 so the list and count match
						// the server.
						mAdapter.remove(position);
						page = 0;
						isRefresh = true;
						initdata();
					}

					@Override
					public void myError(Call call, Exception e, int id) {

					}
				});

	}

	private void replyComment() {
		OkHttpUtils.post().url(Cofig.url("teacher/createComment"))
				.addParams("token", MovieUtils.gettk())
				.addParams("teacher_video_index", apiTWXQ != null ? apiTWXQ.getTeacher_video_index() : DataUtils.dataIsEmpty(mTeacher_video_index))
				.addParams("comment_content", etXpl.getText().toString())
				.build()
				.execute(new MyCallBack3(mContext, false, true) {
					@Override
					protected void myResponse(BaseBean result, int id) {
						// On success the soft keyboard is toggled, and clearing the text fires the
						// watcher, which hides the publish button again.
						InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
								InputMethodManager.HIDE_NOT_ALWAYS);
						etXpl.setText("");
						page = 0;
						isRefresh = true;
						initdata();

					}

					@Override
					public void myError(Call call, Exception e, int id) {

					}
				});

	}

	/**
	 * Both the outer area and the back icon call this when clicked; it must be set before either
	 * is tapped.
	 */
	public OnDismissListener onDismissListener;

	public void setOnDismissListener(OnDismissListener onDismissListener) {
		//设置接口
		this.onDismissListener = onDismissListener;
	}

	/**
	 * 定义接口
	 */
	public interface OnDismissListener {
		void onDismissClick();
	}
}
