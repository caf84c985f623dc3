/*
 * Opens WebPageActivity for a URL, passing it as the "webUrl" extra and the title as "mTitle".
 * Each overload starts the activity for a result under Constant.REQUSET_CODE_TEMP, so the caller's
 * onActivityResult sees it return. The four-argument overload also adds an int "back_action"
 * extra, and the two-argument one sends an empty title.
 */
package me.bakumon.moneykeeper.utill;

import android.app.Activity;
import android.content.Intent;

import me.bakumon.moneykeeper.newui.activity.WebPageActivity;
import me.bakumon.moneykeeper.newui.common.Constant;

public class LinkUtils {

    public static void linkToWebPageActivity(Activity context, String url, String title) {
        Intent intent = new Intent(context, WebPageActivity.class);

        intent.putExtra("webUrl", url);
        intent.putExtra("mTitle", title);
        context.startActivityForResult(intent, Constant.REQUSET_CODE_TEMP);
    }

    public static void linkToWebPageActivity(Activity context, String url, String title, int back_action) {
        Intent intent = new Intent(context, WebPageActivity.class);

        intent.putExtra("webUrl", url);
        intent.putExtra("mTitle", title);
        intent.putExtra("back_action", back_action);
        context.startActivityForResult(intent, Constant.REQUSET_CODE_TEMP);
    }

    public static void linkToWebPageActivity(Activity context, String url) {
        Intent intent = new Intent(context, WebPageActivity.class);

        intent.putExtra("webUrl", url);
        intent.putExtra("mTitle", "");
        context.startActivityForResult(intent, Constant.REQUSET_CODE_TEMP);
    }
}
