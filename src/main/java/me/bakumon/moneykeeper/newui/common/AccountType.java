package me.bakumon.moneykeeper.newui.common;

/**
 * 账户类型
 */
public class AccountType {

    /**
     * 资产账户
     */
    public static final int ACCOUNT = 0;
    /**
     * 负债账户
     */
    public static final int ZHAIWU = 1;
}
