/*
 * Builds a two-level picker view: the parent list is filled from the "jobClassify" request, and
 * tapping a parent shows that parent's children in the second list. Tapping a child marks it as
 * the only selected entry and records its name and index. The submit button passes that pair to
 * the callback registered through setListener. firstView creates both adapters before it calls
 * data(), so the response always has an adapter to fill. setListener has to be called before the
 * button can be pressed, because the click calls myOnClick directly.
 */
package com.example.tswc.fragment.zgz.dropdownmenu;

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
    private ListParentAdapter listParentAdapter;
    private ListSonAdapter mAdapter;
    private RecyclerView mRecyclerview2;
    /**
     * Children of the most recently tapped parent; it is replaced by whatever getChild returns and
     * walked by the child click handler.
     */
    private ArrayList<ApiHYLX.ListBean.ChildBean> list = new ArrayList<>();
    private ArrayList<ApiHYLX.ListBean> mList;
    /**
     * name stays null and id stays empty until a child is tapped, and the submit button sends
     * whatever they hold at that moment.
     */
    private String name;
    private String id = "";
    private MyOnClick myOnClick;

    ThirdView(Context context) {
        this.context = context;
    }

    View firstView() {
        // Inflated with no parent, so the caller decides where the returned view goes.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_third, null);
        RecyclerView mRecyclerview = view.findViewById(R.id.recyclerview);
        Button mBtn = view.findViewById(R.id.btn_sub);
        mRecyclerview2 = view.findViewById(R.id.recyclerview2);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview2.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerview2.setHasFixedSize(true);

        listParentAdapter = new ListParentAdapter();
        mAdapter = new ListSonAdapter();

        mRecyclerview.setAdapter(listParentAdapter);
        mRecyclerview2.setAdapter(mAdapter);
        listParentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiHYLX.ListBean mListBean = (ApiHYLX.ListBean) adapter.getItem(position);
                mRecyclerview2.setVisibility(View.VISIBLE);
                // The child handler below reads this field, so it must be set before the child
                // list is shown.
                list = mListBean.getChild();
                // Marks the tapped parent in its adapter; notifyDataSetChanged then redraws every
                // row so the previously marked parent loses its highlight.
                listParentAdapter.setCurrentItem(position);
                mAdapter.setNewData(list);
                listParentAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiHYLX.ListBean.ChildBean mListBean = (ApiHYLX.ListBean.ChildBean) adapter.getItem(position);
                // Keeps exactly one child selected. For example, tapping position 2 in a four-item
                // list sets item 2 true, sets items 0, 1 and 3 false, and takes id and name from
                // item 2.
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
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnClick.onItemClick(name, id);
            }
        });
        data();
        return view;
    }

    private void data() {
        // Posts the token and type "4". The child list stays empty until a parent is tapped,
        // because only parents come from this response.
        OkHttpUtils.post().url(Cofig.url("jobClassify")).addParams("token", MovieUtils.gettk())
                .addParams("type", "4").build().execute(new MyCallBack3(context, false, true) {
            @Override
            protected void myResponse(BaseBean info, int id) {
                // The data string is parsed into ApiHYLX, and its parent list replaces whatever
                // the parent adapter showed.
                ApiHYLX mApi = JSON.parseObject(info.getData(), ApiHYLX.class);
                mList = mApi.getList();
                listParentAdapter.setNewData(mList);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // On failure only a toast is shown, and the parent list keeps its previous
                // contents.
                Toast.makeText(context, "筛选条件加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Receives the chosen child's name and index when submit is pressed.
     */
    public interface MyOnClick {
        void onItemClick(String typeName, String typeId);
    }

    public void setListener(MyOnClick myOnClick) {
        this.myOnClick = myOnClick;
    }
}
