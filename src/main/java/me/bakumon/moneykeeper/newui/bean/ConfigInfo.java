/*
 * Holds the remote configuration, whose payload sits in content. parse turns JSON into an instance
 * or null, and empty builds a fallback whose banner, huodong and specialDay lists are empty.
 */
package me.bakumon.moneykeeper.newui.bean;

import java.util.ArrayList;

import me.bakumon.moneykeeper.utill.JsonErrorException;
import me.bakumon.moneykeeper.utill.JsonUtils;

/**
 * 远程配置 Bean
 */
public class ConfigInfo {
    public ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    /**
     * 解析配置 JSON；为空、无法解析或没有 content 时返回 null
     */
    public static ConfigInfo parse(String json) {
        try {
            ConfigInfo configInfo = JsonUtils.fromJson(json, ConfigInfo.class);
            // Parsed JSON that lacks content counts as a failure.
            return configInfo != null && configInfo.content != null ? configInfo : null;
        } catch (JsonErrorException e) {
            return null;
        }
    }

    /**
     * 无配置时使用：不开启任何模块，列表为空
     */
    public static ConfigInfo empty() {
        ConfigInfo configInfo = new ConfigInfo();
        // Other ContentBean fields keep their defaults; only the three lists are made non-null.
        configInfo.content = new ContentBean();
        configInfo.content.banner = new ArrayList<>();
        configInfo.content.huodong = new ArrayList<>();
        configInfo.content.specialDay = new ArrayList<>();
        return configInfo;
    }
}
