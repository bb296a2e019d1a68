/*
 * Holds a list of message entries, each a flat record mixing the message's own flags and time with
 * the sender's name and photo and any related comment, reply, video or picture fields. All values
 * are strings, and no logic relates them. Which of the optional groups are filled is up to whoever
 * sets them; nothing here ties that to message_type.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiXXLB {
    /**
     * Null until setList is called, which differs from an empty list. Callers need to check for
     * null before iterating.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list, not a copy, so callers that sort or filter it in place change it
     * for every holder.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message. The comment, reply, video and picture fields sit side by side in this single
     * type, so any given entry may leave some of them null.
     */
    public static class ListBean {
        /**
         * is_del, message_del and message_read are flags kept as text. Checks on them are string
         * comparisons, and a null flag must be handled before calling equals on it.
         */
        private String is_del;
        private String message_id;
        private String message_user;
        private String message_type;
        /**
         * Reference to whatever the message points at. It is stored as given, and this class does
         * not look it up or check it.
         */
        private String message_link_id;
        /**
         * Timestamp as an unparsed string, so sorting the list by it compares text, not time,
         * unless the caller parses it.
         */
        private String message_time;
        private String message_del;
        private String message_read;
        private String user_name;
        private String user_photo;
        /**
         * Reply text and its index are kept separate from comment_content. Nothing here requires a
         * reply to come with a comment.
         */
        private String reply_comment_content;
        private String reply_comment_index;
        private String comment_content;
        /**
         * Video index and cover picture for a message tied to a video. They are independent of
         * picture_url and picture_text.
         */
        private String video_index;
        private String video_picture;
        private String picture_text;
        private String picture_url;
        /**
         * Type code as text, with no named values defined in this class.
         */
        private String video_type;

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getMessage_id() {
            return message_id;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public String getMessage_user() {
            return message_user;
        }

        public void setMessage_user(String message_user) {
            this.message_user = message_user;
        }

        public String getMessage_type() {
            return message_type;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        public String getMessage_link_id() {
            return message_link_id;
        }

        public void setMessage_link_id(String message_link_id) {
            this.message_link_id = message_link_id;
        }

        public String getMessage_time() {
            return message_time;
        }

        public void setMessage_time(String message_time) {
            this.message_time = message_time;
        }

        public String getMessage_del() {
            return message_del;
        }

        public void setMessage_del(String message_del) {
            this.message_del = message_del;
        }

        public String getMessage_read() {
            return message_read;
        }

        public void setMessage_read(String message_read) {
            this.message_read = message_read;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getReply_comment_content() {
            return reply_comment_content;
        }

        public void setReply_comment_content(String reply_comment_content) {
            this.reply_comment_content = reply_comment_content;
        }

        public String getReply_comment_index() {
            return reply_comment_index;
        }

        public void setReply_comment_index(String reply_comment_index) {
            this.reply_comment_index = reply_comment_index;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public String getVideo_index() {
            return video_index;
        }

        public void setVideo_index(String video_index) {
            this.video_index = video_index;
        }

        public String getVideo_picture() {
            return video_picture;
        }

        public void setVideo_picture(String video_picture) {
            this.video_picture = video_picture;
        }

        public String getPicture_text() {
            return picture_text;
        }

        public void setPicture_text(String picture_text) {
            this.picture_text = picture_text;
        }

        public String getPicture_url() {
            return picture_url;
        }

        public void setPicture_url(String picture_url) {
            this.picture_url = picture_url;
        }

        public String getVideo_type() {
            return video_type;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
        }
    }
}
