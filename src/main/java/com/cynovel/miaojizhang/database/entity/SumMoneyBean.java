/*
 * Holds one row of RecordDao.getSumMoney: a RecordType.type value and its summed money in fen.
 */
package com.cynovel.miaojizhang.database.entity;

import java.math.BigDecimal;

/**
 * 支出或收入的总额
 */
public class SumMoneyBean {

    public int type;

    public BigDecimal sumMoney;
}
