/*
 * A comment whose own fields are inherited from ApiTWXQ.ListBean, plus a like count, a total reply
 * count and a list of replies.
 */
package com.example.tswc.bean;

import java.util.List;

/** 一条评论及其回复（replyList） */
public class ApiHFPLLB extends ApiTWXQ.ListBean {

    private String comment_praise_count;
    private int total_comment_count;
    private List<ListBean> list;

    public String getComment_praise_count() { return comment_praise_count; }
    public void setComment_praise_count(String comment_praise_count) { this.comment_praise_count = comment_praise_count; }
    public int getTotal_comment_count() { return total_comment_count; }
    public void setTotal_comment_count(int total_comment_count) { this.total_comment_count = total_comment_count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Replies reuse the same comment fields; the empty subclass only gives the list its own
     * element type.
     */
    public static class ListBean extends ApiTWXQ.ListBean {}
}
