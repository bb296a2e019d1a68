/*
 * Holds one post's state: its post and lecturer indexes, whether it is liked and followed as ints,
 * and the like, comment and forward counts as strings. ApiMSLB.ListBean extends it.
 */
package com.example.tswc.bean;

/** 一条动态的当前状态（pictureNewInfo），用来刷新列表行 */
public class ApiMSXQ {

    private String teacher_video_index;
    private String teacher_index;
    /**
     * praise and focus are ints and default to 0 when unset, unlike the string counts, which stay
     * null.
     */
    private int praise;
    /**
     * The counts are strings, so any arithmetic on them needs parsing first.
     */
    private String praise_count;
    private int focus;
    private String comment_count;
    private String forwarding_count;

    public String getTeacher_video_index() { return teacher_video_index; }
    public void setTeacher_video_index(String teacher_video_index) { this.teacher_video_index = teacher_video_index; }
    public String getTeacher_index() { return teacher_index; }
    public void setTeacher_index(String teacher_index) { this.teacher_index = teacher_index; }
    public int getPraise() { return praise; }
    public void setPraise(int praise) { this.praise = praise; }
    public String getPraise_count() { return praise_count; }
    public void setPraise_count(String praise_count) { this.praise_count = praise_count; }
    public int getFocus() { return focus; }
    public void setFocus(int focus) { this.focus = focus; }
    public String getComment_count() { return comment_count; }
    public void setComment_count(String comment_count) { this.comment_count = comment_count; }
    public String getForwarding_count() { return forwarding_count; }
    public void setForwarding_count(String forwarding_count) { this.forwarding_count = forwarding_count; }
}
