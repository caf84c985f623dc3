/*
 * Public-field holder for a special day: its date string, a display name and a link.
 */
package me.bakumon.moneykeeper.newui.bean;

/**
 * 节假日 Bean, day 为 yyyy-MM-dd
 */
public class SpecialDayBean {
    public String day;
    public String dayName;
    public String url;

    public String getDay() {
        return day;
    }

    public String getDayName() {
        return dayName;
    }

    public String getUrl() {
        return url;
    }
}
