/*
 * Builds a three-column cascading picker for region data and reports the chosen name and id to a
 * listener. firstView inflates the layout, gives each column its own list and adapter, wires the
 * click handlers and calls initdata, which fills column one from the server reply. A pick in
 * column one fills column two from that entry's children. A pick in column two records a name and
 * id and fills column three, and a pick in column three replaces that pair. The submit button
 * passes the last recorded pair to the MyOnClick set through setListener.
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
import com.example.tswc.adapter.ListAdapterSSQ;
import com.example.tswc.bean.ApiSSQ;
import com.example.tswc.bean.TestBean;
import com.example.tswc.net.Cofig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class FirstView {
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView2;
    private RecyclerView mRecyclerView3;
    private List<TestBean> list;
    private List<TestBean> list2;
    private List<TestBean> list3;
    private Context context;
    private ListAdapterSSQ listAdapterSSQ2;
    private ListAdapterSSQ listAdapterSSQ3;
    private List<ApiSSQ> listBeans;
    /**
     * Holds the children of the entry last picked in column one; the column-two handler indexes
     * into it, which works because list2 was built from it in the same order.
     */
    List<ApiSSQ.ChildrenBeanX> children;
    private ListAdapterSSQ listAdapterSSQ;
    /**
     * name and id start empty and are reset on every column-one pick, so they only ever hold a
     * column-two or column-three choice.
     */
    private String name = "";
    private String id = "";
    private MyOnClick myOnClick;

    /**
     * Must be called before the submit button is pressed, because the button's handler calls this
     * listener directly.
     */
    public void setListener(MyOnClick mListener) {
        this.myOnClick = mListener;
    }


    FirstView(Context context) {
        this.context = context;
    }


    /**
     * Each call replaces the lists and adapters held in the fields and starts a new region
     * request.
     */
    public View firstView() {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_first, null);
        mRecyclerView = inflate.findViewById(R.id.recyclerview);
        mRecyclerView2 = inflate.findViewById(R.id.recyclerview2);
        mRecyclerView3 = inflate.findViewById(R.id.recyclerview3);
        Button btn_sub = inflate.findViewById(R.id.btn_sub);
        list = new ArrayList();
        list2 = new ArrayList();
        list3 = new ArrayList();
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView2.setLayoutManager(new LinearLayoutManager(this.context));
        this.mRecyclerView2.setHasFixedSize(true);
        this.mRecyclerView3.setLayoutManager(new LinearLayoutManager(this.context));
        this.mRecyclerView3.setHasFixedSize(true);
        this.listAdapterSSQ = new ListAdapterSSQ();
        listAdapterSSQ2 = new ListAdapterSSQ();
        listAdapterSSQ3 = new ListAdapterSSQ();
        this.mRecyclerView.setAdapter(this.listAdapterSSQ);
        this.mRecyclerView2.setAdapter(listAdapterSSQ2);
        this.mRecyclerView3.setAdapter(listAdapterSSQ3);
        this.listAdapterSSQ.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int ix) {
                mRecyclerView2.setVisibility(View.VISIBLE);
                mRecyclerView3.setVisibility(View.GONE);
                // For example, tapping index 2 in column one and then submitting passes "" and ""
                // to the listener, because only columns two and three set name and id.
                name = "";
                id = "";
                list2.clear();
                list3.clear();
                // Only the tapped row ends up selected; setNewData is then called with the same
                // list to redraw the flags.
                for (int i = 0; i < list.size(); ++i) {
                    if (i == ix) {
                        list.get(i).setSelected(true);
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                listAdapterSSQ.setNewData(list);
                //获取下标 设置下一级数据
                children = listBeans.get(ix).getChildren();
                for (int i = 0; i < children.size(); i++) {
                    TestBean testBean = new TestBean(children.get(i).getText(), children.get(i).getValue());
                    list2.add(testBean);
                }
                listAdapterSSQ2.setNewData(list2);
            }
        });
        this.listAdapterSSQ2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int ix) {
                mRecyclerView2.setVisibility(View.VISIBLE);
                mRecyclerView3.setVisibility(View.VISIBLE);
                list3.clear();
                for (int i = 0; i < list2.size(); ++i) {
                    if (i == ix) {
                        list2.get(i).setSelected(true);
                        // A column-two pick already gives a complete answer: its getAge and
                        // getName become the id and name sent on submit, even if column three is
                        // never used.
                        id = list2.get(i).getAge();
                        name = list2.get(i).getName();
                    } else {
                        list2.get(i).setSelected(false);
                    }
                }
                listAdapterSSQ2.setNewData(list2);
                List<ApiSSQ.ChildrenBeanX.ChildrenBean> children2 = children.get(ix).getChildren();
                for (int i = 0; i < children2.size(); i++) {
                    TestBean testBean = new TestBean(children2.get(i).getText(), children2.get(i).getValue());
                    list3.add(testBean);
                }
                listAdapterSSQ3.setNewData(list3);
            }
        });
        this.listAdapterSSQ3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int ix) {
                for (int i = 0; i < list3.size(); ++i) {
                    if (i == ix) {
                        list3.get(i).setSelected(true);
                        // A column-three pick overwrites the pair set in column two; picking in
                        // column two again clears column three and restores a column-two pair.
                        id = list3.get(i).getAge();
                        name = list3.get(i).getName();
                    } else {
                        list3.get(i).setSelected(false);
                    }
                }
                listAdapterSSQ3.setNewData(list3);
            }
        });
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClick.onItemClick(name, id);
            }
        });
        this.initdata();
        return inflate;
    }

    /**
     * Posts the region request with the configured p parameter; on failure it only shows a toast,
     * and column one stays empty.
     */
    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.CDNCS + "api/region.php?c=getNewRegion")
                .addParams("p", Cofig.P)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "地区加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // listBeans keeps the whole parsed tree so the click handlers can reach
                        // each entry's children, while list gets one TestBean per top-level entry.
                        listBeans = JSON.parseArray(response, ApiSSQ.class);
                        for (int i = 0; i < listBeans.size(); i++) {
                            TestBean testBean = new TestBean(listBeans.get(i).getText(), listBeans.get(i).getValue());
                            // Rows are appended to list, which firstView created empty just before
                            // starting this request.
                            list.add(testBean);
                        }
                        listAdapterSSQ.setNewData(list);
                    }
                });
    }

    /**
     * Receives the recorded name and id when the submit button is pressed.
     */
    public interface MyOnClick {
        void onItemClick(String name, String id);
    }

}
