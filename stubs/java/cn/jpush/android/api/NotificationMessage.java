/* Stand-in for the JPush SDK (a push service that can't be had here): a notification's fields. */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extras as a JSON object string. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationTitle='" + notificationTitle + "', notificationContent='"
                + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
