/*
 * Shared request and result codes, plus the remote configuration address.
 */
package me.bakumon.moneykeeper.newui.common;

import me.bakumon.moneykeeper.newui.bean.ConfigInfo;

public class Constant {

    public static final int REQUSET_CODE_TEMP = 0;

    public static final int RESULT_ADD_ACCOUNT =  1001;

    public static final int RESULT_UPDATE_ACCOUNT =  1002;

    /**
     * Global mutable holder for the loaded configuration. It is null until some code assigns it.
     */
    public static ConfigInfo configInfo;

    /**
     * 远程配置地址；JVM 系统属性 moneykeeper.config.url 可替换它（如指向本机的配置服务）
     */
    public static String getConfigUrl() {
        return System.getProperty("moneykeeper.config.url", "https://config.example/appconfig/app.json");
    }

}
