/*
 * Holds a list of entries in a mutable bean with no logic; each entry is a flat set of String
 * values with its own get/set pair. The outer class carries only the list, and every value lives
 * in the nested ListBean records. Every field is typed String, including those ending in _index or
 * _id and the one starting with is_. Nothing is parsed or validated here, and any unset field
 * reads null.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * The only state is the list reference. While it is unset, getList returns null rather than an
 * empty list.
 */
public class ApiSDDJLLB {

    private List<ListBean> list;

    /**
     * Returns the same List object stored by setList, so changes made through it are seen by
     * everything holding this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries stand alone without an enclosing ApiSDDJLLB instance.
     */
    public static class ListBean {
        private String delivery_time;
        private String delivery_user_id;
        private String resume_job;
        /**
         * is_read is a String, not a boolean or int, so checks against it must compare text and
         * cope with null.
         */
        private String is_read;
        private String resume_address;
        private String resume_knowledge;
        private String resume_name;
        private String resume_work_status;
        private String delivery_resume;
        /**
         * delivery_job_index, delivery_company_index, resume_index and delivery_index are text, so
         * comparing two of them needs equals rather than ==.
         */
        private String delivery_job_index;
        private String delivery_company_index;
        private String resume_photo;
        private String resume_year;
        private String resume_index;
        private String delivery_index;

        /**
         * Accessors appear in a different order from the field declarations; order in the class
         * body has no effect on behaviour.
         */
        public String getResume_index() {
            return resume_index;
        }

        public void setResume_index(String resume_index) {
            this.resume_index = resume_index;
        }

        public String getDelivery_index() {
            return delivery_index;
        }

        public void setDelivery_index(String delivery_index) {
            this.delivery_index = delivery_index;
        }

        public String getDelivery_user_id() {
            return delivery_user_id;
        }

        /**
         * Setters keep the reference only, with no trimming or checks. An empty String is stored
         * as given and stays distinct from null.
         */
        public void setDelivery_user_id(String delivery_user_id) {
            this.delivery_user_id = delivery_user_id;
        }

        public String getDelivery_resume() {
            return delivery_resume;
        }

        public void setDelivery_resume(String delivery_resume) {
            this.delivery_resume = delivery_resume;
        }


        public String getDelivery_job_index() {
            return delivery_job_index;
        }

        public void setDelivery_job_index(String delivery_job_index) {
            this.delivery_job_index = delivery_job_index;
        }

        public String getDelivery_company_index() {
            return delivery_company_index;
        }

        public void setDelivery_company_index(String delivery_company_index) {
            this.delivery_company_index = delivery_company_index;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getResume_name() {
            return resume_name;
        }

        public void setResume_name(String resume_name) {
            this.resume_name = resume_name;
        }

        public String getResume_photo() {
            return resume_photo;
        }

        public void setResume_photo(String resume_photo) {
            this.resume_photo = resume_photo;
        }

        public String getResume_year() {
            return resume_year;
        }

        public void setResume_year(String resume_year) {
            this.resume_year = resume_year;
        }

        public String getResume_job() {
            return resume_job;
        }

        public void setResume_job(String resume_job) {
            this.resume_job = resume_job;
        }

        public String getResume_address() {
            return resume_address;
        }

        public void setResume_address(String resume_address) {
            this.resume_address = resume_address;
        }

        public String getResume_knowledge() {
            return resume_knowledge;
        }

        public void setResume_knowledge(String resume_knowledge) {
            this.resume_knowledge = resume_knowledge;
        }

        public String getResume_work_status() {
            return resume_work_status;
        }

        public void setResume_work_status(String resume_work_status) {
            this.resume_work_status = resume_work_status;
        }


    }
}
