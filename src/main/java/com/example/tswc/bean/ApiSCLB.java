/*
 * Wraps a list of entries that reuse every field of ApiLSXQ.ListBean and add one focus_course_id
 * string.
 */
package com.example.tswc.bean;

import java.util.List;

/** 收藏的课程（focusList） */
public class ApiSCLB {

    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean extends ApiLSXQ.ListBean {
        private String focus_course_id;

        public String getFocus_course_id() { return focus_course_id; }
        public void setFocus_course_id(String focus_course_id) { this.focus_course_id = focus_course_id; }
    }
}
