/*
 * A three-column region picker shown in a drop-down menu. firstView inflates the layout, gives
 * each column its own adapter and click handler, and starts fetching the region tree, which fills
 * the first column when it arrives. Picking an entry in one column fills the next from that
 * entry's children and clears what was below it; picking in the third column records its name and
 * value. The submit button passes that name and value to the listener set with setListener, which
 * has to be set before the button is pressed.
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
    /**
     * Rows for columns one to three; they are created in firstView and refilled in the click
     * handlers.
     */
    private List<TestBean> list;
    private List<TestBean> list2;
    private List<TestBean> list3;
    /**
     * Parsed region tree; it stays null until the request succeeds, and column-one positions index
     * straight into it.
     */
    private List<ApiSSQ> listBeans;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView2;
    private RecyclerView mRecyclerView3;
    private Context context;
    private ListAdapterSSQ listAdapterSSQ;
    private ListAdapterSSQ listAdapterSSQ2;
    private ListAdapterSSQ listAdapterSSQ3;
    /**
     * Children of the current first-column choice, kept so the second-column handler can look up
     * grandchildren by position.
     */
    List<ApiSSQ.ChildrenBeanX> children;
    /**
     * The third-column choice; it is reset to empty strings when column one or two changes, so
     * submitting before a new third-column pick reports empty strings.
     */
    private String name = "", id = "";
    private MyOnClick myOnClick;


    /**
     * Only stores the context; all views are built in firstView.
     */
    FirstView(Context context) {
        this.context = context;
    }


    public View firstView() {
        View firstView = LayoutInflater.from(context).inflate(R.layout.layout_first, null);
        mRecyclerView = firstView.findViewById(R.id.recyclerview);
        mRecyclerView2 = firstView.findViewById(R.id.recyclerview2);
        mRecyclerView3 = firstView.findViewById(R.id.recyclerview3);
        Button btn_sub = firstView.findViewById(R.id.btn_sub);
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView2.setHasFixedSize(true);

        mRecyclerView3.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView3.setHasFixedSize(true);

        listAdapterSSQ = new ListAdapterSSQ();
        listAdapterSSQ2 = new ListAdapterSSQ();
        listAdapterSSQ3 = new ListAdapterSSQ();

        mRecyclerView.setAdapter(listAdapterSSQ);
        mRecyclerView2.setAdapter(listAdapterSSQ2);
        mRecyclerView3.setAdapter(listAdapterSSQ3);


        listAdapterSSQ.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mRecyclerView2.setVisibility(View.VISIBLE);
                // Column three belongs to the previous second-column choice, so it is hidden until
                // a new one is picked.
                mRecyclerView3.setVisibility(View.GONE);
                name = "";
                id = "";
                list2.clear();
                list3.clear();
                // Single selection: only the clicked index is marked and every other row is
                // unmarked.
                for (int j = 0; j < list.size(); j++) {
                    if (j == position) {
                        list.get(j).setSelected(true);
                    } else {
                        list.get(j).setSelected(false);
                    }
                }
                // Resetting the same list makes the adapter redraw the selection marks.
                listAdapterSSQ.setNewData(list);

                // Positions line up with listBeans because onResponse builds list in the same
                // order.
                children = listBeans.get(position).getChildren();
                for (int i = 0; i < children.size(); i++) {
                    TestBean testBean = new TestBean(children.get(i).getText(), children.get(i).getValue());
                    list2.add(testBean);
                }
                listAdapterSSQ2.setNewData(list2);

            }
        });

        listAdapterSSQ2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mRecyclerView2.setVisibility(View.VISIBLE);
                mRecyclerView3.setVisibility(View.VISIBLE);
                name = "";
                id = "";
                list3.clear();
                for (int j = 0; j < list2.size(); j++) {
                    if (j == position) {
                        list2.get(j).setSelected(true);
                    } else {
                        list2.get(j).setSelected(false);
                    }
                }
                listAdapterSSQ2.setNewData(list2);
                // list2 was built from children in order, so the clicked position indexes children
                // directly.
                List<ApiSSQ.ChildrenBeanX.ChildrenBean> childrenBeans = children.get(position).getChildren();
                for (int i = 0; i < childrenBeans.size(); i++) {
                    TestBean testBean = new TestBean(childrenBeans.get(i).getText(), childrenBeans.get(i).getValue());
                    list3.add(testBean);
                }
                listAdapterSSQ3.setNewData(list3);
            }

        });
        listAdapterSSQ3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int j = 0; j < list3.size(); j++) {
                    if (j == position) {
                        list3.get(j).setSelected(true);
                        // The value passed as the second TestBean constructor argument is read
                        // back with getAge and becomes the id handed to the listener.
                        id = list3.get(j).getAge();
                        name = list3.get(j).getName();
                    } else {
                        list3.get(j).setSelected(false);
                    }
                }
                listAdapterSSQ3.setNewData(list3);

            }
        });

        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever name and id are current, including the empty strings left after a
                // column-one or column-two change.
                myOnClick.onItemClick(name, id);
            }
        });

        // The request runs after all listeners are set; the view is returned at once and the
        // columns stay empty until the response arrives.
        initdata();
        return firstView;
    }

    private void initdata() {

        // On failure a toast is shown and the first column stays empty; nothing retries.
        OkHttpUtils.post().url(Cofig.CDNCS + "api/region.php?c=getNewRegion").addParams("p", Cofig.P).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "地区加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The response body is a JSON array of top-level regions; each becomes a TestBean
                // of its text and value, added to column one.
                listBeans = JSON.parseArray(response, ApiSSQ.class);
                for (int i = 0; i < listBeans.size(); i++) {
                    TestBean testBean = new TestBean(listBeans.get(i).getText(), listBeans.get(i).getValue());
                    list.add(testBean);
                }
                listAdapterSSQ.setNewData(list);
            }
        });
    }


    /**
     * Stores the callback used by the submit button; a later call replaces the earlier one.
     */
    public void setListener(MyOnClick myOnClick) {
        this.myOnClick = myOnClick;
    }

    public interface MyOnClick {
        void onItemClick(String name, String id);
    }
}
