/*
 * Stores a name, and optionally a second value, in fields inherited from
 * ApiHYLX.ListBean.ChildBean.
 */
package com.example.tswc.bean;

/** 本地选项（名称 + 编码），用于各种选择列表 */
public class TestBean extends ApiHYLX.ListBean.ChildBean {

    public TestBean(String name) {
        setName(name);
    }

    public TestBean(String name, String age) {
        setName(name);
        // getAge reads this value back through getIndex.
        setIndex(age);
    }

    /** 第二个值：id / 编码 */
    public String getAge() {
        return getIndex();
    }
}
