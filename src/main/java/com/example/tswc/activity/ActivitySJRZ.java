/*
 * Lets the user pick a parent industry and then one of its sub-types, then saves both choices and
 * moves on. Each picker tap calls select(), which posts to "merchantClassify". The reply's names
 * and ids go into a name-to-id map, and lxxz() shows the names in a ListDialogDX. The chosen name
 * is written into the matching TextView. Next looks up both displayed names in their maps, so a
 * choice counts only if its label is a key there. Valid choices are stored as JSON under "SQRZSJ"
 * before ActivityXXSQRZ starts.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSJHYFL;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDX;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivitySJRZ extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_rzhy)
    TextView tvRzhy;
    @BindView(R.id.fl_rzhy)
    FrameLayout flRzhy;
    @BindView(R.id.tv_hylx)
    TextView tvHylx;
    @BindView(R.id.fl_hylx)
    FrameLayout flHylx;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Maps parent industry name to id. It is never cleared, so names from earlier replies stay,
     * and a repeated name keeps the last id seen.
     */
    Map<String,String > ids=new HashMap<>();
    /**
     * Same mapping for sub-types. Entries from earlier parents stay in it.
     */
    Map<String,String > idshylx=new HashMap<>();
    /**
     * Replaced with a new list on every successful reply, so the dialog shows only the latest
     * results.
     */
    List<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sjrz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
    }

    @OnClick({R.id.fl_rzhy, R.id.fl_hylx, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.fl_rzhy:
                select(0, "");
                break;
            case R.id.fl_hylx:
               // The parent's label is the lookup key. Placeholder text is not in the map, so it
               // gives null and the user is asked to pick a parent first.
               if(RxDataTool.isEmpty(ids.get(tvRzhy.getText()))){
                   RxToast.success("请先选择入住行业");
               }else {
                   // The parent's id becomes parent_id for the type-1 request, so only its
                   // children are listed.
                   select(1, ids.get(tvRzhy.getText().toString()));

               }
                break;
            case R.id.tv_next:
                // Both labels must map to ids before anything is saved.
                if(RxDataTool.isEmpty(ids.get(tvRzhy.getText()))){
                    RxToast.success("请选择入住行业");
                }else if(RxDataTool.isEmpty(idshylx.get(tvHylx.getText()))){
                    RxToast.success("请选择行业类型");
                }else {
                    // Holds both the display names and the ids.
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("merchant_industry_parent_name",tvRzhy.getText());
                    jsonObject.put("merchant_industry_name",tvHylx.getText());
                    jsonObject.put("merchant_industry_parent",ids.get(tvRzhy.getText()));
                    jsonObject.put("merchant_industry",idshylx.get(tvHylx.getText()));
                    Logger.json(jsonObject.toJSONString());
                    // The next screen reads the choices from this preference key, not from Intent
                    // extras.
                    PreferencesManager.getInstance().putString("SQRZSJ",jsonObject.toJSONString());
                    startActivity(new Intent(mContext,ActivityXXSQRZ.class));
                }
                break;
        }
    }
    /**
     * type 0 with an empty id asks for top-level industries. type 1 asks for the children of the
     * given parent id.
     */
    private void select(int type,String id) {
        OkHttpUtils.post().url(Cofig.url("merchantClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type",""+type)
                .addParams("parent_id",id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean beann, int id2) {
                // A reply that is not a success does nothing, and myError is empty, so a failed
                // request shows no dialog and no message.
                if (beann.isSuccess()){
                    ApiSJHYFL api = JSON.parseObject(beann.getData(), ApiSJHYFL.class);

                    List<ApiSJHYFL.ListBean>  data2 =  api.getList();
                        names=new ArrayList<>();
                        // An empty or missing list opens no dialog.
                        if(!RxDataTool.isEmpty(data2)){
                            // The type captured from select() decides which map is filled and
                            // which TextView the choice goes into.
                            if(type==0){
                                for(int i=0;i<data2.size();i++){
                                    names.add(data2.get(i).getName());
                                    ids.put(data2.get(i).getName(),data2.get(i).getId());

                                }
                                lxxz(tvRzhy,names);
                            }else {
                                for(int i=0;i<data2.size();i++){
                                    names.add(data2.get(i).getName());
                                    idshylx.put(data2.get(i).getName(),data2.get(i).getId());

                                }
                                lxxz(tvHylx,names);

                            }

                        }

                }

            }


            @Override
            public void myError(Call call, Exception e, int id2) {

            }
        });

    }
    /**
     * Builds a fresh dialog on each call. The listener writes the chosen name into tv.
     */
    private    void  lxxz(TextView tv,List<String> list){
            ListDialogDX listDialog1 = new ListDialogDX(mContext, 1.0f, 80, list);
            listDialog1.setOnAddressPickerSure(new ListDialogDX.OnAddressPickerSureListener() {
                @Override
                public void onSureClick(String listName) {
                    // Runs before tv is set. When a parent is picked, this clears the old sub-type
                    // so it cannot stay paired with the new parent. When tv is tvHylx, the next
                    // line overwrites it.
                    tvHylx.setText("请选择行业分类");
                    tv.setText(listName);
                    listDialog1.cancel();
                }
            });
            listDialog1.setFullScreenWidth();
            listDialog1.show();


    }
}
