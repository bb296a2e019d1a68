/*
 * Lets the user look up a place by keyword and stores the picked place. Each edit of the search
 * box calls search, which asks the AMap input-tips service asynchronously. Its callback refills
 * the tips list and refreshes the adapter, but only if the reply still matches the box text.
 * Tapping a row hands that tip to select. select saves "longitude,latitude" and an address string
 * in PreferencesManager under the Cofig keys, then closes the activity.
 */
package com.example.tswc.map;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

/**地址选择：输入关键字，从高德输入提示中选一个地点，存下经纬度和地址*/
public class ActivityDDXZ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Mutated in place by search and its callback, and read by row position in the click handler.
     * The adapter is built over it and told to refresh after each change.
     */
    private List<Tip> tips = new ArrayList<>();
    private InputTipsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddxz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("地址选择");
        mAdapter = new InputTipsAdapter(mContext, tips);
        listView.setAdapter(mAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new query. Trimming makes "abc " and "abc" the same keyword.
                search(s.toString().trim());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes tips directly, so tips must hold exactly what the list shows.
                select(tips.get(position));
            }
        });
    }

    /*输入提示*/
    private void search(final String keyword) {
        // A blank keyword empties the list without any network call.
        if (RxDataTool.isEmpty(keyword)) {
            tips.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        Inputtips inputtips = new Inputtips(mContext, new InputtipsQuery(keyword, ""));
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                //只显示当前关键字的结果
                if (rCode != 1000 || list == null || !keyword.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                tips.clear();
                tips.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Asynchronous: results arrive only through the listener set above.
        inputtips.requestInputtipsAsyn();
    }

    /*选中地点：经度,纬度 和地址*/
    private void select(Tip tip) {
        LatLonPoint point = tip.getPoint();
        // A tip without coordinates cannot be stored. The user is prompted to pick a specific
        // place and the activity stays open.
        if (point == null) {
            RxToast.info("请选择具体地点");
            return;
        }
        // Null parts count as empty, so district "A" with a null address gives "A". If both parts
        // are missing, the tip's name is used instead.
        String address = (tip.getDistrict() == null ? "" : tip.getDistrict()) + (tip.getAddress() == null ? "" : tip.getAddress());
        if (RxDataTool.isEmpty(address)) {
            address = tip.getName();
        }
        // Longitude comes first. A point at latitude 39.9, longitude 116.4 is saved as
        // "116.4,39.9".
        PreferencesManager.getInstance().putString(Cofig.LOCATION, point.getLongitude() + "," + point.getLatitude());
        PreferencesManager.getInstance().putString(Cofig.ADDRESS, address);
        finish();
    }
}
