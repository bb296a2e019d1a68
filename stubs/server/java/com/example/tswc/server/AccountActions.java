package com.example.tswc.server;

/** 认证、消息、个人中心 */
final class AccountActions {
    static void register(BackendServer s) {
        Store st = s.store;
    }
}
