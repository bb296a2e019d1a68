/*
 * Builds a drop-down panel of selectable categories laid out as a two-column grid and reports the
 * chosen one when the confirm button is pressed. firstView inflates the layout and wires the
 * adapter and click handlers, then starts a POST to the "jobClassify" endpoint with type "2". The
 * response fills the shared list with TestBean rows. Tapping a row marks it selected and stores
 * its name and id in fields. The button passes those fields to the listener set by setListener.
 */
package com.example.tswc.fragment.zrc.dropdownmenu;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.GridAdapter;
import com.example.tswc.bean.ApiFLLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.bean.TestBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class SecondView {
    private RecyclerView mRecyclerView;
    private GridAdapter mAdapter;
    private Context context;
    /**
     * Backing data for the grid. The same list object is handed to the adapter, so the selected
     * flags set on its beans appear after notifyDataSetChanged.
     */
    private List<TestBean> list;

    SecondView(Context context) {
        this.context = context;
    }



    /**
     * Creates list and mAdapter before calling initdata, because the response callback appends to
     * list and calls setNewData on mAdapter. Calling it again replaces both with fresh objects.
     */
    View firstView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_second, null);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        Button btn_sub = view.findViewById(R.id.btn_sub);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new GridAdapter();
        mRecyclerView.setAdapter(mAdapter);
        list = new ArrayList<>();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one row selected. For example, with three rows and a tap at
                // position 1, rows 0 and 2 are cleared, row 1 is set, and its values go into id
                // and name.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                       id = list.get(i).getAge();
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
                // setListener must have been called before the button is pressed, since myOnClick
                // is used without a null check. If no row was tapped, name is null and id is "".
                myOnClick.onItemClick(name,id);
            }
        });
        initdata();

        return view;
    }
    private String id = "";
    private String name;
    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "2")
                .build()
                .execute(new MyCallBack3(context,false,true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        String data = baseBean.getData();
                        ApiFLLB apiFLLB = JSON.parseObject(data, ApiFLLB.class);
                        // The local list hides the field of the same name, so the field is reached
                        // as SecondView.this.list. The callback's id parameter likewise hides the
                        // id field, which this method leaves unchanged.
                        List<ApiFLLB.ListBean> list = apiFLLB.getList();
                        // Appends to the existing list rather than replacing it, so each response
                        // adds its rows after any already present.
                        for (int i = 0; i < list.size(); i++) {
                            TestBean bean = new TestBean(list.get(i).getName(),list.get(i).getIndex());
                            SecondView.this.list.add(bean);
                        }
                        mAdapter.setNewData(SecondView.this.list);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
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
