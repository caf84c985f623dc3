package me.bakumon.moneykeeper.newui.common;

/**
 * 子账户类型
 *
 */

public class SubType {
    //资金
    public static final int ZIJIN = 1;
    //投资
    public static final int TOUZI = 2;
    //信贷
    public static final int XINYONG = 3;
    //借出
    public static final int JIECHU = 4;
    //借入
    public static final int JIERU = 5;
}
