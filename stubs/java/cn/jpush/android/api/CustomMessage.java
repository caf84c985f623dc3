/* Stand-in for the JPush SDK (a push service that can't be had here): a custom (silent) message. */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
