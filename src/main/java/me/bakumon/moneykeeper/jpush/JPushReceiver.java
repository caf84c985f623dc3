/*
 * Handles JPush notification callbacks. When a notification is opened, it reads a title and URL
 * from the notification's extras JSON, saves them through SpUtils, and then starts MainActivity.
 * Arrived notifications are only logged, and custom messages are only passed to the base class.
 */
package me.bakumon.moneykeeper.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import me.bakumon.moneykeeper.newui.activity.MainActivity;
import me.bakumon.moneykeeper.utill.JsonErrorException;
import me.bakumon.moneykeeper.utill.JsonUtils;
import me.bakumon.moneykeeper.utill.Logger;
import me.bakumon.moneykeeper.utill.SpUtils;

public class JPushReceiver extends JPushMessageReceiver {

    /**
     * Set only in onNotifyMessageOpened. If parsing fails, it keeps whatever this instance held
     * before, which is null on a new instance.
     */
    public JPushMessage pushMessage;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        try {
            pushMessage = JsonUtils.fromJson(message.notificationExtras, JPushMessage.class);
        } catch (JsonErrorException e) {
            e.printStackTrace();
        }

        Logger.d( "dev test Notify=" + message);

        if (pushMessage != null) {
            SpUtils.getInstance().setTitle(pushMessage.getTitle());
            SpUtils.getInstance().setUrl(pushMessage.getUrl());
        }
        // The activity starts whether or not the extras parsed. FLAG_ACTIVITY_NEW_TASK is needed
        // because a receiver's context is not an Activity.
        Intent intents = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intents);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Logger.d( "dev test Message=" + message);
    }


}
