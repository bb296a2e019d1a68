/*
 * Holds three String values and a list of ListBean entries, each carrying teacher text fields and
 * three int counters. Accessors only store and return fields, and none of them validates, parses
 * or updates a count. Strings and the list start as null, and the ints start at 0.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiMS {

    /**
     * is_verify is a String, not a boolean, so callers compare its text. Nothing here restricts
     * which values it may hold.
     */
    private String is_verify;
    private String teacher_index;
    private String user_head;
    /**
     * setList keeps the caller's list reference, so changes made to that list after the call
     * appear through getList.
     */
    private List<ListBean> list;

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }

    public String getTeacher_index() {
        return teacher_index;
    }

    public void setTeacher_index(String teacher_index) {
        this.teacher_index = teacher_index;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built without an ApiMS instance.
     */
    public static class ListBean {
        private String famous_teacher_id;
        private String teacher_head;
        private String teacher_name;
        private String teacher_sex;
        private String teacher_age;
        private String teacher_title;
        private String teacher_desc;
        private String teacher_intro;
        /**
         * teacher_sort and works_count are stored as text even though the other counts here are
         * ints. Sorting by them as Strings orders "10" before "9".
         */
        private String teacher_sort;
        private String works_count;
        /**
         * focus, fans_count and prasie_count are primitive ints, so unset values read as 0.
         * Nothing here adjusts one of them when another changes.
         */
        private int focus;
        private int fans_count;
        private int prasie_count;

        public String getFamous_teacher_id() {
            return famous_teacher_id;
        }

        public void setFamous_teacher_id(String famous_teacher_id) {
            this.famous_teacher_id = famous_teacher_id;
        }

        public String getTeacher_head() {
            return teacher_head;
        }

        public void setTeacher_head(String teacher_head) {
            this.teacher_head = teacher_head;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_sex() {
            return teacher_sex;
        }

        public void setTeacher_sex(String teacher_sex) {
            this.teacher_sex = teacher_sex;
        }

        public String getTeacher_age() {
            return teacher_age;
        }

        public void setTeacher_age(String teacher_age) {
            this.teacher_age = teacher_age;
        }

        public String getTeacher_title() {
            return teacher_title;
        }

        public void setTeacher_title(String teacher_title) {
            this.teacher_title = teacher_title;
        }

        public String getTeacher_desc() {
            return teacher_desc;
        }

        public void setTeacher_desc(String teacher_desc) {
            this.teacher_desc = teacher_desc;
        }

        public String getTeacher_intro() {
            return teacher_intro;
        }

        public void setTeacher_intro(String teacher_intro) {
            this.teacher_intro = teacher_intro;
        }

        public String getTeacher_sort() {
            return teacher_sort;
        }

        public void setTeacher_sort(String teacher_sort) {
            this.teacher_sort = teacher_sort;
        }

        public String getWorks_count() {
            return works_count;
        }

        public void setWorks_count(String works_count) {
            this.works_count = works_count;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public int getPrasie_count() {
            return prasie_count;
        }

        /**
         * Accepts any int, including negative values, since no bound is enforced.
         */
        public void setPrasie_count(int prasie_count) {
            this.prasie_count = prasie_count;
        }
    }
}
