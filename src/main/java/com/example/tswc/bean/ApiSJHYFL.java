/*
 * Wraps a list of id and name pairs, both kept as strings, in a plain container with getters and
 * setters.
 */
package com.example.tswc.bean;

import java.util.List;

/** 商家行业分类（merchantClassify） */
public class ApiSJHYFL {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        /**
         * A string, so ids are compared with equals rather than ==.
         */
        private String id;
        private String name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
