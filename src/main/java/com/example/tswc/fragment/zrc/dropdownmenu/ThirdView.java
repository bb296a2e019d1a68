/*
 * Builds a two-level drop-down panel: a list of parent categories and a second list showing the
 * children of the tapped parent. firstView wires both adapters and the confirm button, then data
 * posts to "jobClassify" with type "4" and loads the parsed parents into the first list. Tapping a
 * parent makes the second list visible and shows that parent's children. Tapping a child selects
 * it and records its name and index. The confirm button passes those to the listener set by
 * setListener.
 */
package com.example.tswc.fragment.zrc.dropdownmenu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.ListParentAdapter;
import com.example.tswc.adapter.ListSonAdapter;
import com.example.tswc.bean.ApiHYLX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

class ThirdView {
    private Context context;
    private RecyclerView mRecyclerview2;
    private ListParentAdapter listParentAdapter;
    private ListSonAdapter mAdapter;
    private ArrayList<ApiHYLX.ListBean> mList;
    /**
     * Children of the parent tapped most recently. It starts empty, so the child click loop does
     * nothing until a parent is chosen. After a tap it is the list object returned by that
     * parent's getChild, so selected flags written to it stay on those beans when another parent
     * is shown.
     */
    private ArrayList<ApiHYLX.ListBean.ChildBean> list = new ArrayList<>();
    ThirdView(Context context) {
        this.context = context;
    }


    View firstView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_third, null);
        RecyclerView mRecyclerview1 = view.findViewById(R.id.recyclerview);
        Button btn_sub = view.findViewById(R.id.btn_sub);
        mRecyclerview2 = view.findViewById(R.id.recyclerview2);

        mRecyclerview1.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerview1.setHasFixedSize(true);
        mRecyclerview2.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerview2.setHasFixedSize(true);

        listParentAdapter = new ListParentAdapter();
        mAdapter = new ListSonAdapter();

        mRecyclerview1.setAdapter(listParentAdapter);
        mRecyclerview2.setAdapter(mAdapter);

        listParentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the child list on the first parent tap and swaps in the tapped parent's
                // children. It also stores the position in the parent adapter, and the later
                // notifyDataSetChanged redraws every parent row with that position.
                ApiHYLX.ListBean item = (ApiHYLX.ListBean) adapter.getItem(position);
                mRecyclerview2.setVisibility(View.VISIBLE);
                list = item.getChild();
                listParentAdapter.setCurrentItem(position);

                mAdapter.setNewData(list);
                listParentAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiHYLX.ListBean.ChildBean item = (ApiHYLX.ListBean.ChildBean) adapter.getItem(position);
                // Selects only the tapped child within the current parent. For example, tapping
                // position 2 of four children sets child 2, clears 0, 1 and 3, and copies its
                // index and name into id and name.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                        id = list.get(i).getIndex();
                        name = list.get(i).getName();
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // myOnClick must be set before this runs, as it is called without a null check.
                // name and id keep the last child picked, even if a different parent was tapped
                // afterwards, because the parent click does not reset them.
                myOnClick.onItemClick(name,id);
            }
        });
        data();

        return view;
    }
/**
 * id defaults to "" and name to null until a child is tapped.
 */
private String id = "";
    private String name;
    private void data() {
        OkHttpUtils.post().url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "4")
                .build()
                .execute(new MyCallBack3(context,false,true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        String str = baseBean.getData();
                        ApiHYLX apiHYLX = JSON.parseObject(str, ApiHYLX.class);
                        // The parsed parents are kept in mList and shown in the first list;
                        // children are shown only after a parent tap.
                        mList = apiHYLX.getList();
                        listParentAdapter.setNewData(mList);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // The same short message is shown for any failed request; the panel stays
                        // empty and can still be opened.
                        Toast.makeText(context, "筛选条件加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    //接口回调获取数据
    public interface MyOnClick {
        void onItemClick(String projectName, String projectId);
    }

    private MyOnClick myOnClick;

    //设置监听
    public void setListener(MyOnClick myOnClick) {
        this.myOnClick = myOnClick;
    }

}
