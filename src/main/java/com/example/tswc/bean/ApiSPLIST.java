/*
 * Wraps a list of entries that extend ApiMSLB.ListBean with a video address and its width and
 * height as ints.
 */
package com.example.tswc.bean;

import java.util.List;

/** 全屏视频列表 */
public class ApiSPLIST {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean extends ApiMSLB.ListBean {
        private String video_url;
        /**
         * The ints default to 0 when unset, so a ratio built from width and height must guard
         * against dividing by zero.
         */
        private int video_width;
        private int video_height;

        public String getVideo_url() { return video_url; }
        public void setVideo_url(String video_url) { this.video_url = video_url; }
        public int getVideo_width() { return video_width; }
        public void setVideo_width(int video_width) { this.video_width = video_width; }
        public int getVideo_height() { return video_height; }
        public void setVideo_height(int video_height) { this.video_height = video_height; }
    }
}
