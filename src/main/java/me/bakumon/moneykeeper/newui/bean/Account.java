/*
 * Immutable, serializable account kind holding a name, a resource id, a type, and a subtype as
 * both id and string; the constructor fixes every value, so instances can travel unchanged in a
 * Bundle.
 */
package me.bakumon.moneykeeper.newui.bean;

import java.io.Serializable;

/**
 * 账户类型
 */
public class Account implements Serializable {
    private String name;
    private int resId;
    private int type;
    private int subId;
    private String subType;

    public Account(String name, int resId, int type, int subId, String subType) {
        this.name = name;
        this.resId = resId;
        this.type = type;
        this.subId = subId;
        this.subType = subType;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    public int getSubId() {
        return subId;
    }

    public String getSubType() {
        return subType;
    }
}
