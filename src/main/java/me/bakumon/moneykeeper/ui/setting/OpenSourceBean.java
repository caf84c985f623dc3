/*
 * Public-field triple of an open source library's name, link and license, set by the constructor.
 */
package me.bakumon.moneykeeper.ui.setting;

/**
 * 开源库
 */
public class OpenSourceBean {
    public String name;
    public String url;
    public String license;

    public OpenSourceBean(String name, String url, String license) {
        this.name = name;
        this.url = url;
        this.license = license;
    }
}
