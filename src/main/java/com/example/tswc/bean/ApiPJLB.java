/*
 * A list of reviews, each with the reviewer's name and photo, course name, text, time and score,
 * all strings with plain getters and setters.
 */
package com.example.tswc.bean;

import java.util.List;

/** 学校评价（schoolComment） */
public class ApiPJLB {

    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String name;
        private String photo;
        private String course_name;
        private String comment_content;
        /**
         * The time is a raw string; formatting is left to the caller.
         */
        private String comment_time;
        /**
         * The score is a string too, so a star or number widget needs it parsed first.
         */
        private String comment_score;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPhoto() { return photo; }
        public void setPhoto(String photo) { this.photo = photo; }
        public String getCourse_name() { return course_name; }
        public void setCourse_name(String course_name) { this.course_name = course_name; }
        public String getComment_content() { return comment_content; }
        public void setComment_content(String comment_content) { this.comment_content = comment_content; }
        public String getComment_time() { return comment_time; }
        public void setComment_time(String comment_time) { this.comment_time = comment_time; }
        public String getComment_score() { return comment_score; }
        public void setComment_score(String comment_score) { this.comment_score = comment_score; }
    }
}
