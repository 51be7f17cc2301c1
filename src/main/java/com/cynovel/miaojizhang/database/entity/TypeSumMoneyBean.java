/*
 * Holds one row of RecordDao.getTypeSumMoney, filled by matching field names to the query's column
 * aliases.
 */
package com.cynovel.miaojizhang.database.entity;

import java.math.BigDecimal;

/**
 * 某类型的总额和笔数
 */
public class TypeSumMoneyBean {

    public String imgName;

    public String typeName;

    public int typeId;

    public BigDecimal typeSumMoney;

    public int count;
}
