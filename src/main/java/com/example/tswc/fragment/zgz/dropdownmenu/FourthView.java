/*
 * Builds the "more filters" popup: three single-choice grids (4, 3 and 4 columns), filled from the
 * jobClassify endpoint with types 1, 3 and 5. Tapping a grid item selects it and stores its
 * getAge() value in that grid's id field. The submit button reports the three stored values
 * through the MyOnClick listener. The reset button clears every selection and reports three empty
 * strings. firstView() does all setup and starts the loads, and setListener must be called before
 * either button is pressed, because both call myOnClick directly.
 */
package com.example.tswc.fragment.zgz.dropdownmenu;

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
import com.example.tswc.adapter.ListAdapterGDSX;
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

class FourthView {
    private Context context;

    FourthView(Context context) {

        this.context = context;
    }

    /**
     * Three parallel grids. Each RecyclerView, adapter and list with the same suffix belongs
     * together, and initdata's switch picks the set by request type.
     */
    private RecyclerView        mRecyclerView, mRecyclerView2, mRecyclerView3;
    private ListAdapterGDSX     mAdapter, mAdapter2, mAdapter3;
    private List<TestBean>      list, list2, list3;
    private MyOnClick myOnClick;

    /**
     * The selected value of each grid. An empty string means nothing is chosen in that grid, and
     * that is also what reset restores.
     */
    private String id_jy = "",id_dy = "",id_rq = "";
    /**
     * Inflates the popup, wires the three grids and the two buttons, then starts one request per
     * grid. It returns the view at once, and each grid fills in when its response arrives.
     */
    View firstView() {

        View toplayout = LayoutInflater.from(context).inflate(R.layout.layout_fourth, null);

        mRecyclerView = (RecyclerView) toplayout.findViewById(R.id.recyclerview);
        mRecyclerView2 = (RecyclerView) toplayout.findViewById(R.id.recyclerview2);
        mRecyclerView3 = (RecyclerView) toplayout.findViewById(R.id.recyclerview3);

        Button btn_sub = (Button) toplayout.findViewById(R.id.btn_sub);
        Button btn_reset = (Button) toplayout.findViewById(R.id.btn_reset);

        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mRecyclerView2.setLayoutManager(new GridLayoutManager(context, 3));
        mRecyclerView3.setLayoutManager(new GridLayoutManager(context, 4));

        mAdapter = new ListAdapterGDSX();
        mAdapter2 = new ListAdapterGDSX();
        mAdapter3 = new ListAdapterGDSX();

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView2.setAdapter(mAdapter2);
        mRecyclerView3.setAdapter(mAdapter3);

        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Keeps at most one item selected. For example, tapping position 2 of five items
                // marks item 2, clears 0, 1, 3 and 4, and copies item 2's value into id_jy.
                // Position indexes into list because the adapter was given this same list object.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                        id_jy = list.get(i).getAge();
                    }
                    else {
                        list.get(i).setSelected(false);

                    }
                }
                mAdapter.notifyDataSetChanged();

            }
        });

        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < list2.size(); i++) {
                    if (i == position) {
                        list2.get(i).setSelected(true);
                        id_dy = list2.get(i).getAge();

                    }
                    else {
                        list2.get(i).setSelected(false);
                    }
                }
                mAdapter2.notifyDataSetChanged();

            }
        });

        mAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list3.size(); i++) {
                    if (i == position) {
                        list3.get(i).setSelected(true);
                        id_rq = list3.get(i).getAge();
                    }
                    else {
                        list3.get(i).setSelected(false);
                    }
                }
                mAdapter3.notifyDataSetChanged();

            }
        });

        // FragmentSY receives these values in the order id_jy, id_dy, id_rq. It stores them as
        // resume_year, job_wage and add_time.
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClick.onItemClick(id_jy, id_dy, id_rq);

            }
        });
        // Clears both the stored values and the visible selection, then reports the empty values.
        // The caller then reloads with these filters removed.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                id_jy = "";
                id_dy = "";
                id_rq = "";
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);

                }
                mAdapter.notifyDataSetChanged();

                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).setSelected(false);

                }
                mAdapter2.notifyDataSetChanged();

                for (int i = 0; i < list3.size(); i++) {
                    list3.get(i).setSelected(false);

                }
                mAdapter3.notifyDataSetChanged();
                myOnClick.onItemClick(id_jy, id_dy, id_rq);


            }
        });
        // Types 1, 3 and 5 feed the first, second and third grid. The requests run independently,
        // so they may finish in any order.
        initdata(1);
        initdata(3);
        initdata(5);

        return toplayout;
    }


    /**
     * Posts the token and type to jobClassify. It turns each returned entry into a TestBean built
     * from the entry's name and index.
     */
    private void initdata(int type) {
        OkHttpUtils
                .post()
                .url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type",type+"")
                .build()
                .execute(new MyCallBack3(context, false, true) {

                    @Override
                    protected void myResponse(BaseBean res, int id) {
                        ApiFLLB models = JSON.parseObject(res.getData(), ApiFLLB.class);
                        List<ApiFLLB.ListBean> list=models.getList();

                        // The lambda captures the type argument, so each response fills the grid
                        // that asked for it. The local list shadows the field, which is why the
                        // field is reached through FourthView.this.
                        switch (type){
                            case 1:
                                for (int i = 0; i < list.size(); i++) {
                                    TestBean bean = new TestBean(list.get(i).getName(), list.get(i).getIndex());
                                    FourthView.this.list.add(bean);
                                }

                                // Passing the same list instance that the click handler iterates
                                // keeps adapter positions and list indexes in step.
                                mAdapter.setNewData(FourthView.this.list);

                                break;
                            case 3:
                                for (int i = 0; i < list.size(); i++) {
                                    TestBean bean = new TestBean(list.get(i).getName(), list.get(i).getIndex());
                                    FourthView.this.list2.add(bean);
                                }

                                mAdapter2.setNewData(FourthView.this.list2);
                                break;
                            case 5:
                                for (int i = 0; i < list.size(); i++) {
                                    TestBean bean = new TestBean(list.get(i).getName(), list.get(i).getIndex());
                                    FourthView.this.list3.add(bean);
                                }

                                mAdapter3.setNewData(FourthView.this.list3);
                                break;
                        }

                    }

                    // A failed load leaves that grid empty and shows a short toast saying the
                    // filter options could not be loaded.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        Toast.makeText(context, "筛选条件加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });

    }



    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setListener(MyOnClick myOnClick) {
        this.myOnClick = myOnClick;
    }
    public interface MyOnClick {
        void onItemClick(String id_jy,String id_dy, String id_rq);

    }
}
