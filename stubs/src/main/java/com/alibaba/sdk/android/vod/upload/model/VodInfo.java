/** Stand-in for the Aliyun VOD upload SDK's VodInfo (not served by any registry): the video's title and description sent with the upload. */
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title;
    private String desc;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }

    /** Category and transcoding switch are settings of the real cloud service; nothing here uses them. */
    public void setCateId(Integer cateId) { }
    public void setIsProcess(Boolean isProcess) { }
}
