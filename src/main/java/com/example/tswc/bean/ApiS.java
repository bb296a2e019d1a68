/*
 * Models a complete reply rather than just its payload: the success flag, msg and cmd sit beside
 * data, which nests a list of region entries, each with an id and a name as strings.
 */
package com.example.tswc.bean;

import java.util.List;

/** 省市区列表（region.php），整个回复 */
public class ApiS {

    /**
     * Defaults to false when never set, so an unset reply reads as a failure.
     */
    private boolean success;
    private String msg;
    private String cmd;
    private DataBean data;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getCmd() { return cmd; }
    public void setCmd(String cmd) { this.cmd = cmd; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Null until set, so an empty list and a missing one are different states for callers.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String region_id;
            private String region_name;

            public String getRegion_id() { return region_id; }
            public void setRegion_id(String region_id) { this.region_id = region_id; }
            public String getRegion_name() { return region_name; }
            public void setRegion_name(String region_name) { this.region_name = region_name; }
        }
    }
}
