/*
 * Subclasses JPush's JCommonService unchanged, giving the app its own service class.
 */
package me.bakumon.moneykeeper.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
