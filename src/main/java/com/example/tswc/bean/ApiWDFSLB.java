/*
 * Wraps a list of entries, each describing a user by ids, name, head, title, a teacher flag and an
 * int focus value.
 */
package com.example.tswc.bean;

import java.util.List;

/** 我的粉丝（teacherFans） */
public class ApiWDFSLB {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        /**
         * user_id and user_teacher_index are separate strings, and nothing here links one to the
         * other.
         */
        private String user_id;
        private String user_teacher_index;
        private String user_name;
        private String user_head;
        private String user_title;
        /**
         * A string flag, unlike focus below, so it is tested by text comparison rather than as a
         * number.
         */
        private String is_teacher;
        /**
         * An int that defaults to 0 when never set, so 0 is indistinguishable from a missing
         * value.
         */
        private int focus;

        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        public String getUser_teacher_index() { return user_teacher_index; }
        public void setUser_teacher_index(String user_teacher_index) { this.user_teacher_index = user_teacher_index; }
        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        public String getUser_head() { return user_head; }
        public void setUser_head(String user_head) { this.user_head = user_head; }
        public String getUser_title() { return user_title; }
        public void setUser_title(String user_title) { this.user_title = user_title; }
        public String getIs_teacher() { return is_teacher; }
        public void setIs_teacher(String is_teacher) { this.is_teacher = is_teacher; }
        public int getFocus() { return focus; }
        public void setFocus(int focus) { this.focus = focus; }
    }
}
