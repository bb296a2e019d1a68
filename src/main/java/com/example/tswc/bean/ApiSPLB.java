/*
 * Wraps a list of entries that describe a video by its title, play and cover addresses, duration
 * and add time, all kept as strings.
 */
package com.example.tswc.bean;

import java.util.List;

/** 学校视频（schoolVideoList） */
public class ApiSPLB {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String title;
        private String playURL;
        private String coverURL;
        /**
         * Stored as text, not a number, so any arithmetic or formatting needs an explicit parse by
         * the caller.
         */
        private String duration;
        /**
         * Also kept as text, and no date type or format is enforced here.
         */
        private String add_time;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPlayURL() { return playURL; }
        public void setPlayURL(String playURL) { this.playURL = playURL; }
        public String getCoverURL() { return coverURL; }
        public void setCoverURL(String coverURL) { this.coverURL = coverURL; }
        public String getDuration() { return duration; }
        public void setDuration(String duration) { this.duration = duration; }
        public String getAdd_time() { return add_time; }
        public void setAdd_time(String add_time) { this.add_time = add_time; }
    }
}
