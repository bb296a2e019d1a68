/*
 * Presents a three-level region picker in a dialog, with a tab row for province, city and district
 * above one list whose contents follow the selected tab. Picking an item on a tab stores it,
 * clears the levels below it, requests the next level from the region API and moves to the next
 * tab, whose listener then swaps the shared adapter to that tab's list. The three lists, the three
 * selections and the three saved scroll positions are shared by the click handler, the tab
 * listener, the adapter and the network callbacks. The sure button passes names and ids to the
 * registered listener only once all three levels are chosen.
 */
package com.example.tswc.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiS;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.dialog.RxDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SSQDialog extends RxDialog {

    private TabLayout mTabLayout;
    private TextView mTvSure;
    private RecyclerView mRvList;
    /**
     * One adapter serves all three tabs; its rows are replaced with setNewData whenever the tab
     * changes or a level's list arrives.
     */
    SSQAdapter mAdapter;
    /**
     * Set through setOnAddressPickerSure; while it is null, a sure click with a full selection
     * does nothing.
     */
    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    /**
     * 已选择的省级地址
     */
    private ApiS.DataBean.ListBean mSelectProvice;
    /**
     * Stays null until a city is picked, and is reset to null whenever a different province is
     * picked, so the sure check fails until the lower levels are chosen again.
     */
    private ApiS.DataBean.ListBean mSelectCity;
    private ApiS.DataBean.ListBean mSelectDistrict;
    /**
     * 默认已选中颜色
     */
    private int defaultSelectedColor = Color.parseColor("#50AA00");
    /**
     * 默认未选中颜色
     */
    private int defaultUnSelectedColor = Color.parseColor("#262626");
    /**
     * 默认不可点击颜色
     */
    private int defaultSureUnClickColor = Color.parseColor("#7F7F7F");
    /**
     * The sure text turns this color only after a district is picked and goes grey again when a
     * higher level changes; the color is only a visual cue, since the click handler makes its own
     * null check.
     */
    private int defaultSureCanClickColor = Color.parseColor("#50AA00");

    /**
     * 默认显示TabItem数目
     */
    private int defaultTabCount = 3;
    /**
     * 默认显示择省级地址
     */
    private String defaultProvince = "省份";
    /**
     * 默认显示择城市地址
     */
    private String defaultCity = "城市";
    /**
     * 默认显示择区县地址
     */
    private String defaultDistrict = "区县";

    /**
     * Saved list positions per tab, used by the tab listener to scroll back to the last pick; the
     * lower levels drop back to 0 when a higher level changes.
     */
    private int mSelectProvicePosition = 0;
    private int mSelectCityPosition = 0;
    private int mSelectDistrictPosition = 0;

    /**
     * Every constructor calls initView after super, so the views, listeners and first data request
     * are in place once construction returns.
     */
    public SSQDialog(Context context) {
        super(context);
        initView();
    }

    public SSQDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public SSQDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public SSQDialog(Context context, float dimAmount, int themeResId) {
        super(context, dimAmount, themeResId);
        initView();
    }

    public SSQDialog(Activity context) {
        super(context);
        initView();

    }

    /**
     * Builds the dialog in this order: inflate and find views, wire the sure button, tab listener
     * and item clicks, create the adapter, queue the province request, then set the content view.
     */
    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_ssq, null);
        mTabLayout = (TabLayout) v.findViewById(R.id.tlTabLayout);
        mTvSure = (TextView) v.findViewById(R.id.tvSure);
        mRvList = (RecyclerView) v.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts grey because nothing is selected yet.
        mTvSure.setTextColor(defaultSureUnClickColor);


        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The real gate for confirming: all three selections must be non-null, whatever
                // color the button shows.
                if (mSelectProvice != null && mSelectCity != null && mSelectDistrict != null) {
                    if (mOnAddressPickerSureListener != null) {
                        // The first argument joins the three names with single spaces and ends
                        // with a space, e.g. names P, C and D give "P C D ".
                        mOnAddressPickerSureListener.onSureClick(
                                mSelectProvice.getRegion_name() + " " + mSelectCity.getRegion_name() + " " + mSelectDistrict.getRegion_name() + " ",
                                mSelectProvice.getRegion_name(),
                                mSelectProvice.getRegion_id(),
                                mSelectCity.getRegion_name(),
                                mSelectCity.getRegion_id(),
                                mSelectDistrict.getRegion_name(),
                                mSelectDistrict.getRegion_id()
                        );
                    }
                } else {
                    // With any level missing, only a toast is shown and the listener is not
                    // called.
                    RxToast.success("地址还没有选完整哦");
                }
            }
        });
        // Attached before any data exists, so selecting a tab before the province reply only shows
        // an empty list.
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        mAdapter = new SSQAdapter(getContext());
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selected tab decides which level the clicked row belongs to; this relies on
                // the adapter showing that tab's list, which the tab listener keeps true.
                int selectedTabPosition = mTabLayout.getSelectedTabPosition();
                ApiS.DataBean.ListBean item = (ApiS.DataBean.ListBean) adapter.getItem(position);
                switch (selectedTabPosition) {
                    case 0:
                        // The city request is sent first but answers asynchronously, so the state
                        // below is updated well before the reply replaces CityLists.
                        getss(item.getRegion_id());
                        // The adapter position indexes ProviceLists directly, which is valid only
                        // because the adapter's data is ProviceLists while tab 0 is selected.
                        mSelectProvice = ProviceLists.get(position);
                        // Clearing city and district and their positions makes the sure check fail
                        // until both are chosen again under the new province.
                        mSelectCity = null;
                        mSelectDistrict = null;
                        mSelectCityPosition=0;
                        mSelectDistrictPosition=0;
                        mTabLayout.getTabAt(1).setText(defaultCity);
                        mTabLayout.getTabAt(2).setText(defaultDistrict);
                        mTabLayout.getTabAt(0).setText(mSelectProvice.getRegion_name());
                        // Selecting tab 1 fires onTabSelected at once, which shows whatever
                        // CityLists holds until the getss reply replaces it.
                        mTabLayout.getTabAt(1).select();
                        mTvSure.setTextColor(defaultSureUnClickColor);
                        mSelectProvicePosition = position;
                        Logger.d(mSelectProvice.getRegion_name());
                        break;
                    case 1:
                        // Same pattern one level down: districts for the picked city are
                        // requested, then the district level is cleared and tab 2 selected.
                        getssq(item.getRegion_id());
                        mSelectCity = CityLists.get(position);
                        mSelectDistrict = null;
                        mSelectDistrictPosition=0;
                        mTabLayout.getTabAt(2).setText(defaultDistrict);
                        mTabLayout.getTabAt(1).setText(mSelectCity.getRegion_name());
                        mTabLayout.getTabAt(2).select();
                        mTvSure.setTextColor(defaultSureUnClickColor);
                        mSelectCityPosition = position;
                        Logger.d(mSelectCity.getRegion_name());
                        break;
                    case 2:
                        // The last level needs no request; choosing it completes the selection
                        // that the sure button checks.
                        mSelectDistrict = DistrictLists.get(position);
                        mTabLayout.getTabAt(2).setText(mSelectDistrict.getRegion_name());
                        // Rebinds the rows so convert can compare each row against the new
                        // district.
                        mAdapter.notifyDataSetChanged();
                        mTvSure.setTextColor(defaultSureCanClickColor);
                        mSelectDistrictPosition = position;
                        Logger.d(mSelectDistrict.getRegion_name());
                        break;
                }
            }
        });
        // Posting defers the province request to a later turn of the UI thread instead of running
        // it inside the constructor.
        mRvList.post(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        });
        setContentView(v);
    }

    /**
     * Reacts to both user taps and the select() calls in the click handler: it points the adapter
     * at the list for the tab and scrolls to that tab's saved position.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();

            switch (position) {
                case 0:
                    // The field is read at selection time, so the list last stored by a reply is
                    // the one shown.
                    mAdapter.setNewData(ProviceLists);
                    // Scrolls to the last picked province, or to the top when none has been
                    // picked.
                    mRvList.smoothScrollToPosition(mSelectProvicePosition);
                    break;
                case 1:
                    mAdapter.setNewData(CityLists);
                    mRvList.smoothScrollToPosition(mSelectCityPosition);
                    break;
                case 2:
                    mAdapter.setNewData(DistrictLists);
                    mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                    break;
            }

        }

        // Leaving a tab needs no work, since the next onTabSelected replaces the adapter data.
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Tapping the current tab again neither reloads nor rescrolls.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    /**
     * Each list starts empty and is replaced wholesale, not filled, by a successful reply; holders
     * of an old reference keep the old contents.
     */
    List<ApiS.DataBean.ListBean> ProviceLists = new ArrayList<>();
    List<ApiS.DataBean.ListBean> CityLists = new ArrayList<>();
    List<ApiS.DataBean.ListBean> DistrictLists = new ArrayList<>();

    /**
     * Loads the province list with token, device and p parameters; on success it is stored and
     * shown, otherwise the reply's cmd and msg go to DataUtils.cmd.
     */
    private void initData() {

        OkHttpUtils.get()//
                .url(Cofig.CDNCS + "api/region.php?c=getProvinceList")//
                .addParams("token", MovieUtils.gettk()).addParams("device", MovieUtils.getDevice()).addParams("p", Cofig.P)
                .build()//

                .execute(new MyCallBack<ApiS>(ApiS.class, getContext(), true) {
                    @Override
                    public void onResponse(ApiS response, int id) {
                        if (response.isSuccess()) {
                            List<ApiS.DataBean.ListBean> list = response.getData().getList();
                            ProviceLists = list;
                            Logger.json(JSON.toJSONString(list));
                            // Shown directly without checking which tab is selected.
                            mAdapter.setNewData(list);
                        } else {
                            DataUtils.cmd(mContext, response.getCmd(), response.getMsg());
                        }
                    }

                    // Transport errors leave the lists and the adapter unchanged here.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Requests the cities of the province with id kssj; a successful reply is stored in CityLists
     * and put into the adapter directly, relying on the click handler having already moved to tab
     * 1.
     */
    private void getss(String kssj) {
        OkHttpUtils.get()//
                .url(Cofig.CDNCS + "api/region.php?c=getCityList")//
                .addParams("token", MovieUtils.gettk()).addParams("device", MovieUtils.getDevice())
                .addParams("p", Cofig.P)
                .addParams("province_id", kssj)//
                .build()//
                .execute(new MyCallBack<ApiS>(ApiS.class, getContext(), true) {
                    @Override
                    public void onResponse(ApiS response, int id) {
                        if (response.isSuccess()) {
                            List<ApiS.DataBean.ListBean> list = response.getData().getList();
                            CityLists = list;
                            mAdapter.setNewData(list);

                            Logger.json(JSON.toJSONString(list));
                        } else {
                            DataUtils.cmd(mContext, response.getCmd(), response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Requests the districts of the city with id kssj; a successful reply is stored in
     * DistrictLists and shown at once, relying on tab 2 having been selected by the click handler.
     */
    private void getssq(String kssj) {
        OkHttpUtils.get()//
                .url(Cofig.CDNCS + "api/region.php?c=getCountryList")//
                .addParams("token", MovieUtils.gettk()).addParams("device", MovieUtils.getDevice())
                .addParams("p", Cofig.P)
                .addParams("city_id", kssj)//
                .build()//

                .execute(new MyCallBack<ApiS>(ApiS.class, getContext(), true) {
                    @Override
                    public void onResponse(ApiS response, int id) {
                        if (response.isSuccess()) {
                            List<ApiS.DataBean.ListBean> list = response.getData().getList();
                            DistrictLists = list;
                            mAdapter.setNewData(list);
                            Logger.json(JSON.toJSONString(list));
                        } else {
                            DataUtils.cmd(mContext, response.getCmd(), response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * Binds each region's name into a row; the same adapter serves every tab.
     */
    public class SSQAdapter extends BaseQuickAdapter<ApiS.DataBean.ListBean, BaseViewHolder> {
        public SSQAdapter(Context context) {
            super(R.layout.item_address_text);
        }

        @Override
        protected void convert(BaseViewHolder holder, ApiS.DataBean.ListBean item) {
            TextView tvTitle = holder.getView(R.id.itemTvTitle);
            tvTitle.setText(item.getRegion_name());
            // The row's position indexes the list field for the current tab, matching the adapter
            // data the tab listener set.
            int position = holder.getPosition();
            int selectedTabPosition = mTabLayout.getSelectedTabPosition();
            // Each branch only logs when the bound row's name equals the current selection for
            // that level; the row's look is not changed here.
            switch (selectedTabPosition) {
                case 0:
                    if (ProviceLists.get(position) != null && mSelectProvice != null && mSelectProvice.getRegion_name().equals(item.getRegion_name())) {
                        Logger.e("ProviceLists" + mSelectProvice.getRegion_name());
                    }
                    break;
                case 1:
                    if (CityLists.get(position) != null && mSelectCity != null && mSelectCity.getRegion_name().equals(item.getRegion_name())) {
                        Logger.e("CityLists" + mSelectProvice.getRegion_name());
                    }
                    break;
                case 2:
                    if (DistrictLists.get(position) != null && mSelectDistrict != null && mSelectDistrict.getRegion_name().equals(item.getRegion_name())) {
                        Logger.d("DistrictLists" + mSelectProvice.getRegion_name());
                    }
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener; pass null to ignore confirmations.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener mOnAddressPickerSureListener) {
        this.mOnAddressPickerSureListener = mOnAddressPickerSureListener;
    }

    /**
     * Receives the space-joined address, then the name and id of each level in province, city,
     * district order.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick(String address,
                         String province,String provinceId,
                         String city,String cityId,
                         String district,String districtId);
    }

}
