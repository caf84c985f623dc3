/*
 * Read-only holder for the title and url carried in a push notification's extras.
 */
package me.bakumon.moneykeeper.jpush;

/**
 * 推送通知的附加字段（notificationExtras 的 JSON）
 */
public class JPushMessage {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
