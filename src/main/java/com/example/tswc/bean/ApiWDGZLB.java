/*
 * Wraps a list of entries that keep every ApiMS.ListBean field and add a teacher_index string.
 */
package com.example.tswc.bean;

import java.util.List;

/** 我关注的讲师（teacherFocus） */
public class ApiWDGZLB {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean extends ApiMS.ListBean {
        /**
         * Null until set; it is the only field this subclass adds.
         */
        private String teacher_index;

        public String getTeacher_index() { return teacher_index; }
        public void setTeacher_index(String teacher_index) { this.teacher_index = teacher_index; }
    }
}
