/*
 * Holds a list of welfare entries, each with an index, name, company and sort value, plus a local
 * selection flag. An entry can be built empty or from a name and an index.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiFelfareList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String welfare_index;
        private String welfare_name;
        private String welfare_company;
        private String sort;
        /**
         * Starts false. The bean property is exposed as isSelected and setSelected, so it reads as
         * "selected".
         */
        private boolean isSelected;
        public ListBean(){}
        /**
         * Arguments come as name then index, the reverse of the field order. new ListBean("A",
         * "3") sets welfare_name "A" and welfare_index "3". Company and sort stay null.
         */
        public ListBean(String welfare_name,String welfare_index){
            this.welfare_name = welfare_name;
            this.welfare_index = welfare_index;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getWelfare_index() {
            return welfare_index;
        }

        public void setWelfare_index(String welfare_index) {
            this.welfare_index = welfare_index;
        }

        public String getWelfare_name() {
            return welfare_name;
        }

        public void setWelfare_name(String welfare_name) {
            this.welfare_name = welfare_name;
        }

        public String getWelfare_company() {
            return welfare_company;
        }

        public void setWelfare_company(String welfare_company) {
            this.welfare_company = welfare_company;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
