/*
 * Mutable, serializable record of one account: its name, balance, remark, type, subtype id and
 * string, and a resource id. Every field starts at its Java default (null or zero) and is filled
 * through setters, so a caller must set each value it later reads. Because it is Serializable, an
 * instance can be put in an Intent or Bundle and passed between screens.
 */
package me.bakumon.moneykeeper.newui.bean;

import java.io.Serializable;

/**
 * 账户
 */
public class AccountInfo implements Serializable {
    private String accountName;
    private double balance;
    private String remark;
    private int accountType;
    private int subId;
    private String subType;
    private int accountResId;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public int getAccountResId() {
        return accountResId;
    }

    public void setAccountResId(int accountResId) {
        this.accountResId = accountResId;
    }
}
