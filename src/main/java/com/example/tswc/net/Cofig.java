/*
 * Derives the base URLs once from HOST when the class loads and keeps the preference keys shared
 * by the net and map code. CDNCS, CDN and the page URLs are fixed at class init, so reassigning
 * HOST later changes only url(), which reads HOST on every call.
 */
package com.example.tswc.net;

/**
 * 服务器地址与本地存储的键。
 * 服务器的根地址是一个设置：系统属性 tswc.server（默认本机 http://127.0.0.1:8080/），
 * 运行与测试把它指向本机的后台替身。
 */
public class Cofig {
    /** 服务器根地址，以 "/" 结尾 */
    public static String HOST = System.getProperty("tswc.server", "http://127.0.0.1:8080/");
    /** PHP 站点根地址（地区、配置、上传凭证、分享页） */
    public static String CDNCS = HOST;
    /** 图片、文件的根地址 */
    public static String CDN = HOST + "cdn/";
    /** 公告列表、帮助中心、公告详情（后接公告 id） */
    public static String GGLB = HOST + "page/notice_list";
    public static String BZLB = HOST + "page/help";
    public static String GGXQ = HOST + "page/notice?id=";
    /** 平台标识：地区接口的参数 p，收款码内容的前缀 */
    public static String P = "tswc";

    /** PreferencesManager 的键 */
    public static final String TOKEN = "token";
    public static final String LOCATION = "location";
    public static final String ADDRESS = "address";

    /** 接口地址 */
    public static String url(String action) {
        return HOST + "app/" + action;
    }
}
