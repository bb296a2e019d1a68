/*
 * Models a two-level choice list: each ListBean holds an id, a name and a son list of SonBean
 * children, and each child also carries a selected flag.
 */
package com.example.tswc.bean;

import java.util.List;

/** 学校分类两级选择（schoolClassify） */
public class ApiXXFL {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String id;
        private String name;
        /**
         * Null until set, so a loop over the children needs a check first.
         */
        private List<SonBean> son;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<SonBean> getSon() { return son; }
        public void setSon(List<SonBean> son) { this.son = son; }

        public static class SonBean {
            private String id;
            private String name;
            /**
             * Defaults to false and changes only through setSelected; nothing here keeps it unique
             * among siblings, so single-choice behaviour is up to the caller.
             */
            private boolean selected;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public boolean isSelected() { return selected; }
            public void setSelected(boolean selected) { this.selected = selected; }
        }
    }
}
