/*
 * Wraps a list of id and tag name pairs, both kept as strings.
 */
package com.example.tswc.bean;

import java.util.List;

/** 学校标签（schoolTagList） */
public class ApiXXSX {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        /**
         * A string, so it is compared with equals rather than ==, and it is null until set.
         */
        private String id;
        private String tag_name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTag_name() { return tag_name; }
        public void setTag_name(String tag_name) { this.tag_name = tag_name; }
    }
}
