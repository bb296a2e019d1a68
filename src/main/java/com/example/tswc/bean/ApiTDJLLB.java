/*
 * Wraps one list of ListBean records, each with sixteen String fields: delivery_, job_ and
 * company_ prefixed values plus city and county names. Each field has a plain get/set pair that
 * stores or returns the value unchanged, with no parsing or checks. The records hold no references
 * to each other, and an unset field or list is null.
 */
package com.example.tswc.bean;

import java.util.List;

public class ApiTDJLLB {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * setList keeps the given list reference without copying, so the caller and this bean share
     * one list. getList() returns null until setList runs.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type reachable as ApiTDJLLB.ListBean. It shares a simple name with the nested
     * ListBean classes of other beans in this package but is a separate type with different
     * fields.
     */
    public static class ListBean {

        /**
         * delivery_index, delivery_job_index and delivery_company_index are Strings, so comparing
         * them needs equals, not ==. Two equal strings built at runtime, such as new String("7")
         * and "7", give false with ==.
         */
        private String delivery_index;

        private String delivery_user_id;

        private String delivery_resume;

        private String delivery_job_index;
        private String delivery_company_index;
        private String delivery_time;
        /**
         * is_read is text rather than boolean, so the class imposes no set of allowed values.
         * Writing the expected constant first, as in constant.equals(item.getIs_read()), returns
         * false instead of throwing NullPointerException when the field was never set.
         */
        private String is_read;
        private String job_name;
        private String job_status;
        /**
         * job_wage, job_year and job_knowledge are raw text as well. Any numeric sorting or
         * filtering must parse them first, because String ordering puts "10" before "9".
         */
        private String job_wage;
        private String job_year;
        private String job_knowledge;
        private String company_name;
        private String company_attribute_name;
        /**
         * Only city_name and county_name are present; the record carries no province field.
         */
        private String city_name;
        private String county_name;

        public String getDelivery_index() {
            return delivery_index;
        }

        public void setDelivery_index(String delivery_index) {
            this.delivery_index = delivery_index;
        }

        public String getDelivery_user_id() {
            return delivery_user_id;
        }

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

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getJob_status() {
            return job_status;
        }

        public void setJob_status(String job_status) {
            this.job_status = job_status;
        }

        public String getJob_wage() {
            return job_wage;
        }

        public void setJob_wage(String job_wage) {
            this.job_wage = job_wage;
        }

        public String getJob_year() {
            return job_year;
        }

        public void setJob_year(String job_year) {
            this.job_year = job_year;
        }

        public String getJob_knowledge() {
            return job_knowledge;
        }

        public void setJob_knowledge(String job_knowledge) {
            this.job_knowledge = job_knowledge;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_attribute_name() {
            return company_attribute_name;
        }

        public void setCompany_attribute_name(String company_attribute_name) {
            this.company_attribute_name = company_attribute_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
        }
    }
}
