/*
 * Wraps a list of ListBean entries, which add nothing to the fields inherited from ApiGSJJ.
 */
package com.example.tswc.bean;

import java.util.List;

/** 企业列表（companyList） */
public class ApiQYLB {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean extends ApiGSJJ {}
}
