package com.example.tswc.server;

/** 学校、课程、订单、搜索、首页 */
final class SchoolActions {
    static void register(BackendServer s) {
        Store st = s.store;
    }
}
