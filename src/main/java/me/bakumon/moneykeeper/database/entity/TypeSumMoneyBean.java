/*
 * Row shape for getTypeSumMoney; the field names match that query's column aliases.
 */
package me.bakumon.moneykeeper.database.entity;

import java.math.BigDecimal;

/**
 * 某一记账类型在一段时间内的金额合计（分）
 */
public class TypeSumMoneyBean {
    public String typeName;
    public String imgName;
    public int type;
    public BigDecimal typeSumMoney;
}
