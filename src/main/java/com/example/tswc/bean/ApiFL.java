/*
 * Two-level data: a list of classifications, each with an id, a name and a son list of school
 * rows. SonBean is nested inside the classification type, so other code refers to it as
 * ApiFL.ListBean.SonBean.
 */
package com.example.tswc.bean;

import java.util.List;

/** 学校分类及其下的学校（schoolClassifyList） */
public class ApiFL {

    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String id;
        private String name;
        /**
         * Null until setSon is called, so check before looping over the schools.
         */
        private List<SonBean> son;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<SonBean> getSon() { return son; }
        public void setSon(List<SonBean> son) { this.son = son; }

        /** 学校行，首页推荐、搜索、学校列表共用 */
        public static class SonBean {
            private String school_id;
            private String school_name;
            private String tag_name;
            /**
             * Holds the logo path exactly as given; no prefix is added here.
             */
            private String school_logo;
            private String school_desc;
            /**
             * The student figure is kept as an unparsed string.
             */
            private String school_student;

            public String getSchool_id() { return school_id; }
            public void setSchool_id(String school_id) { this.school_id = school_id; }
            public String getSchool_name() { return school_name; }
            public void setSchool_name(String school_name) { this.school_name = school_name; }
            public String getTag_name() { return tag_name; }
            public void setTag_name(String tag_name) { this.tag_name = tag_name; }
            public String getSchool_logo() { return school_logo; }
            public void setSchool_logo(String school_logo) { this.school_logo = school_logo; }
            public String getSchool_desc() { return school_desc; }
            public void setSchool_desc(String school_desc) { this.school_desc = school_desc; }
            public String getSchool_student() { return school_student; }
            public void setSchool_student(String school_student) { this.school_student = school_student; }
        }
    }
}
