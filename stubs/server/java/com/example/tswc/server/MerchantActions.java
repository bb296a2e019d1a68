package com.example.tswc.server;

/** 商家、代理、钱包、学分 */
final class MerchantActions {
    static void register(BackendServer s) {
        Store st = s.store;
    }
}
