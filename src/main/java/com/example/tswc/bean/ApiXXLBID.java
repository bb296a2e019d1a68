/*
 * Wraps a list whose entries add nothing to ApiFL.ListBean.SonBean, and the list is null until
 * set.
 */
package com.example.tswc.bean;

import java.util.List;

/** 全部学校（allSchoolList） */
public class ApiXXLBID {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean extends ApiFL.ListBean.SonBean {}
}
