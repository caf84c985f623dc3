/*
 * Image and link pair with public fields, readable directly or through getters.
 */
package me.bakumon.moneykeeper.newui.bean;

/**
 * Banner / 活动图片 Bean
 */
public class BannerBean {
    public String img;
    public String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
