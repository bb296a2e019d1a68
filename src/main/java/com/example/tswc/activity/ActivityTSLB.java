/*
 * Shows the complaint categories as a fully expanded two-level list: three top-level Level0Item
 * groups, each with Level1Item children, rendered by ExpandableItemAdapter. The static instance
 * lets the complaint form close this screen once a complaint has been submitted.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.entity.MultiItemEntity;
import com.example.tswc.R;
import com.example.tswc.adapter.ExpandableItemAdapter;
import com.example.tswc.bean.Level0Item;
import com.example.tswc.bean.Level1Item;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;

//投诉类别
public class ActivityTSLB extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Points to the live screen so ActivityTS can finish it after a successful submit; null when
     * no instance is alive.
     */
    public static ActivityTSLB instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpgl);
        instance = this;
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initdata runs in both onCreate and onResume, so on first display the list and its
        // adapter are built twice, and they are built again on every return to the screen.
        initdata();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points to this object, so a newer instance
        // that already replaced it is not wiped out.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private ExpandableItemAdapter adapter;

    private void initdata() {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        Level0Item lv0 = new Level0Item("内容违规");
        lv0.addSubItem(new Level1Item(
                "色情低俗"
        ));
        lv0.addSubItem(new Level1Item(
                "政治敏感"));
        lv0.addSubItem(new Level1Item(
                "违法犯罪"));
        lv0.addSubItem(new Level1Item(
                "造谣传谣、涉嫌欺诈"));
        lv0.addSubItem(new Level1Item(
                "侮辱谩骂"));
        lv0.addSubItem(new Level1Item(
                "广告营销"));
        res.add(lv0);
        Level0Item lv1 = new Level0Item("侵权");
        lv1.addSubItem(new Level1Item(
                "盗用他人作品"
        ));
        lv1.addSubItem(new Level1Item(
                "侵犯权益"));
        res.add(lv1);
        Level0Item lv2 = new Level0Item("其他");
        lv2.addSubItem(new Level1Item(
                "引人不适"
        ));
        lv2.addSubItem(new Level1Item(
                "疑似自我伤害"));
        lv2.addSubItem(new Level1Item(
                "其他"));
        res.add(lv2);
        // Each call makes a new adapter from a fresh list, replacing any previous one rather than
        // updating it.
        adapter = new ExpandableItemAdapter(res);
        mRecyclerView.setAdapter(adapter);
        // Expanding every group up front shows all subcategories without taps.
        adapter.expandAll();
    }

}
