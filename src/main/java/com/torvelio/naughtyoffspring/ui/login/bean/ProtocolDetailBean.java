/*
 * Wraps a single text, info, inside regProtocol; getRegProtocol returns null when regProtocol is
 * absent.
 */
package com.torvelio.naughtyoffspring.ui.login.bean;

/**
 * 注册协议
 */
public class ProtocolDetailBean {

    private RegProtocolBean regProtocol;

    public RegProtocolBean getRegProtocol() {
        return regProtocol;
    }

    public static class RegProtocolBean {

        private String info;

        public String getInfo() {
            return info;
        }
    }
}
