/*
 * A list of lecturer posts. Each row extends ApiMSXQ, so it carries the post and lecturer indexes,
 * the like and follow flags and the counters. It adds the author's name and photo, the title,
 * picture text and picture paths, the video fields and the add time. Because a row is an ApiMSXQ,
 * the current-state fields of one post can be read or written on a list row through the same
 * getters and setters.
 */
package com.example.tswc.bean;

import java.util.List;

/** 讲师动态列表（视频或图文） */
public class ApiMSLB {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean extends ApiMSXQ {
        private String name;
        private String photo;
        private String teacher_source;
        private String belong;
        private String title;
        private String picture_text;
        /**
         * The only list-valued field in the row. It is null until setPicture_url runs, so check it
         * before sizing a picture grid.
         */
        private List<String> picture_url;
        /**
         * The video fields sit alongside the picture ones, and nothing here marks which set a row
         * uses.
         */
        private String video_type;
        private String video_picture;
        private String video_status;
        private String add_time;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPhoto() { return photo; }
        public void setPhoto(String photo) { this.photo = photo; }
        public String getTeacher_source() { return teacher_source; }
        public void setTeacher_source(String teacher_source) { this.teacher_source = teacher_source; }
        public String getBelong() { return belong; }
        public void setBelong(String belong) { this.belong = belong; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPicture_text() { return picture_text; }
        public void setPicture_text(String picture_text) { this.picture_text = picture_text; }
        public List<String> getPicture_url() { return picture_url; }
        public void setPicture_url(List<String> picture_url) { this.picture_url = picture_url; }
        public String getVideo_type() { return video_type; }
        public void setVideo_type(String video_type) { this.video_type = video_type; }
        public String getVideo_picture() { return video_picture; }
        public void setVideo_picture(String video_picture) { this.video_picture = video_picture; }
        public String getVideo_status() { return video_status; }
        public void setVideo_status(String video_status) { this.video_status = video_status; }
        public String getAdd_time() { return add_time; }
        public void setAdd_time(String add_time) { this.add_time = add_time; }
    }
}
