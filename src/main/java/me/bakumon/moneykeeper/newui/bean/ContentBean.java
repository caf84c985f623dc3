/*
 * Plain data holder for one module of remote configuration. Every field is public and also has a
 * matching getter and setter, so direct access and bean-style access, as used by reflection-based
 * JSON mapping, read the same value. Boolean accessors use the "is" prefix. When a key is missing,
 * strings and lists stay null and booleans stay false.
 */
package me.bakumon.moneykeeper.newui.bean;

import java.util.List;

/**
 * Module Bean
 */

public class ContentBean {

    public String type;
    public String title;
    /**
     * Defaults to false, so an absent flag reads as off.
     */
    public boolean switcher;
    public String url;
    public String bigImg;
    public String bigUrl;
    public String smallImg;
    public String smallUrl;
    public boolean bigEnable;
    public boolean smallEnable;
    public String feinongUrl;
    /**
     * banner and huodong share the BannerBean element type. These lists, and specialDay, are null
     * rather than empty until set, so check for null before iterating.
     */
    public List<BannerBean> banner;
    public List<BannerBean> huodong;
    public List<SpecialDayBean> specialDay;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSwitcher() {
        return switcher;
    }

    public void setSwitcher(boolean switcher) {
        this.switcher = switcher;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getBigUrl() {
        return bigUrl;
    }

    public void setBigUrl(String bigUrl) {
        this.bigUrl = bigUrl;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<BannerBean> getHuodong() {
        return huodong;
    }

    public void setHuodong(List<BannerBean> huodong) {
        this.huodong = huodong;
    }

    public boolean isBigEnable() {
        return bigEnable;
    }

    public void setBigEnable(boolean bigEnable) {
        this.bigEnable = bigEnable;
    }

    public boolean isSmallEnable() {
        return smallEnable;
    }

    public void setSmallEnable(boolean smallEnable) {
        this.smallEnable = smallEnable;
    }

    public String getFeinongUrl() {
        return feinongUrl;
    }

    public void setFeinongUrl(String feinongUrl) {
        this.feinongUrl = feinongUrl;
    }

    public List<SpecialDayBean> getSpecialDay() {
        return specialDay;
    }

    public void setSpecialDay(List<SpecialDayBean> specialDay) {
        this.specialDay = specialDay;
    }

}
