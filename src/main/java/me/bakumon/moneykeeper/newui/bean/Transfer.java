/*
 * Mutable record of a money transfer between two accounts: the amount, the source and target
 * account names with their resource ids, the transfer time as a long, and a remark. Fields start
 * at null or zero until their setters run, and the amount is held as a double.
 */
package me.bakumon.moneykeeper.newui.bean;

/**
 * 转账记录
 */
public class Transfer {
    private double amount;
    private String fromAccount;
    private int fromAccountResId;
    private String toAccount;
    private int toAccountResId;
    private long transTime;
    private String remark;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromAccountResId(int fromAccountResId) {
        this.fromAccountResId = fromAccountResId;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setToAccountResId(int toAccountResId) {
        this.toAccountResId = toAccountResId;
    }

    public void setTransTime(long transTime) {
        this.transTime = transTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
