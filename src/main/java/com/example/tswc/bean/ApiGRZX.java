/*
 * A list of entries, each with a system name, an icon address, a read flag and content text, all
 * stored as strings.
 */
package com.example.tswc.bean;

import java.util.List;

/** 我的页面功能入口（personal） */
public class ApiGRZX {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String system_name;
        /**
         * The icon address is stored as given, with no prefix added.
         */
        private String icon_address;
        /**
         * is_read is a string, so a read check has to compare text.
         */
        private String is_read;
        private String content;

        public String getSystem_name() { return system_name; }
        public void setSystem_name(String system_name) { this.system_name = system_name; }
        public String getIcon_address() { return icon_address; }
        public void setIcon_address(String icon_address) { this.icon_address = icon_address; }
        public String getIs_read() { return is_read; }
        public void setIs_read(String is_read) { this.is_read = is_read; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
