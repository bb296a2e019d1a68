/*
 * A list of option entries, each with a name and an index. The one-argument constructor sets only
 * the name and leaves index null.
 */
package com.example.tswc.bean;

import java.util.List;

/** 选项列表（jobClassify：学历、薪资等） */
public class ApiFLLB {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String name;
        private String index;

        /**
         * Declared beside the name constructor, which would otherwise remove the implicit
         * no-argument one.
         */
        public ListBean() {
        }

        public ListBean(String name) {
            this.name = name;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIndex() { return index; }
        public void setIndex(String index) { this.index = index; }
    }
}
