/*
 * Photo publishing screen: the user picks images into a grid, each picked image is uploaded at
 * once, and its returned address is stored by local path. Publishing then sends the text with the
 * collected addresses. selectList is shared with the grid adapter, and map is filled
 * asynchronously by the upload callbacks, so publishing first checks that every selected path
 * already has an address. A successful release finishes the running MainActivity and opens a fresh
 * one on tab 1.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.adapter.GridImagesAdapter2;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.FullyGridLayoutManager;
import com.example.tswc.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityFBPhoto extends ActivityBase {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fb)
    TextView tvFb;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private GridImagesAdapter2 adapter;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Selected images in display order. The same list object is handed to the adapter, so
     * additions here show after notifyDataSetChanged.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 9;
    private String comment_images = "";
    /**
     * Server addresses gathered for one publish attempt, rebuilt from map on each tap.
     */
    ArrayList<String> imgs = new ArrayList<>();
    /**
     * Maps each local path to its uploaded address and is written by getSCYHTX callbacks; a path
     * whose upload failed has no entry.
     */
    Map<String, String> map = new HashMap<>();
    private GridImagesAdapter2.onAddPicClickListener onAddPicClickListener = new GridImagesAdapter2.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            showXC();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb);
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImagesAdapter2(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImagesAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview opens at the tapped position among the selected images, and only when at
                // least one image is selected.
                if (selectList.size() > 0) {
                    PictureSelector.create(mContext).externalPicturePreview(position, selectList);
                }
            }
        });
    }

    /**
     * 相册
     */
    private void showXC() {
        //显示相册
        PictureSelector.create(ActivityFBPhoto.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .compress(true)
                .cropCompressQuality(100)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each gallery result is appended to earlier picks rather than replacing them, and every
        // new path starts its own upload. The grid refreshes before those uploads finish.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(list);
                    for (int i = 0; i < list.size(); i++) {
                        getSCYHTX(list.get(i).getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_fb:
                imgs.clear();
                // Looks up each selected path in map, skipping paths without an address. Example:
                // with 3 images selected but only 2 uploads answered, imgs gets 2 addresses, so
                // the size check below returns without sending anything or showing a message.
                for (int i = 0; i < selectList.size(); i++) {
                    String url = map.get(selectList.get(i).getPath());
                    if (url != null) {
                        imgs.add(url);
                    }
                }
                comment_images = DataUtils.mList(imgs);
                Logger.d(DataUtils.mList(imgs));
                if (selectList.size() != imgs.size()) {
                    return;
                }
                // Text is checked before images; both must be non-empty before sub() runs.
                if (RxDataTool.isEmpty(etInput.getText().toString())) {
                    RxToast.success("内容不能为空");
                } else if (RxDataTool.isEmpty(comment_images)) {
                    RxToast.success("请上传图片");
                } else {
                    sub();
                }
        }
    }

    /*上传图片*/
    public void getSCYHTX(final String path) {
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post().url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(path), file)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean entity, int id) {
                // Keyed by the original path so the publish step can match it to selectList;
                // uploading the same path again overwrites its entry.
                map.put(path, entity.getData());
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // Nothing is stored for this path, so publishing stays blocked until it is picked
                // and uploaded again.
                RxToast.info("上传失败请重新上传");
            }
        });
    }

    private void sub() {
        // Sends the text, the combined addresses and the user's famous_teacher_id to
        // releasePicture.
        OkHttpUtils.post().url(Cofig.url("releasePicture"))
                .addParams("token", MovieUtils.gettk())
                .addParams("picture_text", etInput.getText().toString())
                .addParams("picture_url", comment_images)
                .addParams("teacher_index", DataUtils.USER("famous_teacher_id"))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean entity, int id) {
                // On success the old MainActivity is finished and a new one is started with
                // main=1, which checks rb_fl. With no live MainActivity nothing happens, and this
                // screen stays open.
                if (MainActivity.instance != null) {
                    MainActivity.instance.finish();
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("main", 1);
                    startActivity(intent);
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
