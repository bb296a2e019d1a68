/*
 * Extends ApiSPLIST.ListBean, so one object carries the inherited video fields together with a
 * list of comments. Inside this class the simple name ListBean means the nested comment type, not
 * the parent, so code elsewhere should write the qualified name.
 */
package com.example.tswc.bean;

import java.util.List;

/** 动态详情及一级评论（pictureInfo） */
public class ApiTWXQ extends ApiSPLIST.ListBean {

    /**
     * Null until setList runs, so check it before iterating the comments.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /** 一条评论 */
    public static class ListBean {
        /**
         * The two index fields are plain strings, and nothing here links them to each other or to
         * the outer object.
         */
        private String video_comment_index;
        private String video_teacher_index;
        private String user_name;
        private String user_photo;
        private String user_belong;
        /**
         * A string rather than a boolean, so testing it means comparing text.
         */
        private String is_famous_teacher;
        /**
         * Kept beside is_famous_teacher as its own string, and nothing here ties the two together.
         */
        private String famous_teacher_id;
        private String comment_content;
        private String comment_time;
        /**
         * Kept as text while both praise fields are ints, so comment counts and praise counts need
         * different handling for arithmetic.
         */
        private String comment_count;
        /**
         * comment_praise and praise_count are separate ints, and both default to 0 when never set.
         */
        private int comment_praise;
        private int praise_count;

        public String getVideo_comment_index() { return video_comment_index; }
        public void setVideo_comment_index(String video_comment_index) { this.video_comment_index = video_comment_index; }
        public String getVideo_teacher_index() { return video_teacher_index; }
        public void setVideo_teacher_index(String video_teacher_index) { this.video_teacher_index = video_teacher_index; }
        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        public String getUser_photo() { return user_photo; }
        public void setUser_photo(String user_photo) { this.user_photo = user_photo; }
        public String getUser_belong() { return user_belong; }
        public void setUser_belong(String user_belong) { this.user_belong = user_belong; }
        public String getIs_famous_teacher() { return is_famous_teacher; }
        public void setIs_famous_teacher(String is_famous_teacher) { this.is_famous_teacher = is_famous_teacher; }
        public String getFamous_teacher_id() { return famous_teacher_id; }
        public void setFamous_teacher_id(String famous_teacher_id) { this.famous_teacher_id = famous_teacher_id; }
        public String getComment_content() { return comment_content; }
        public void setComment_content(String comment_content) { this.comment_content = comment_content; }
        public String getComment_time() { return comment_time; }
        public void setComment_time(String comment_time) { this.comment_time = comment_time; }
        public String getComment_count() { return comment_count; }
        public void setComment_count(String comment_count) { this.comment_count = comment_count; }
        public int getComment_praise() { return comment_praise; }
        public void setComment_praise(int comment_praise) { this.comment_praise = comment_praise; }
        public int getPraise_count() { return praise_count; }
        public void setPraise_count(int praise_count) { this.praise_count = praise_count; }
    }
}
