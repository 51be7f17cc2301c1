/*
 * Holds one row of RecordDao.getDaySumMoney, filled through the column aliases type, time and
 * daySumMoney.
 */
package com.cynovel.miaojizhang.database.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 某天的支出或收入总额
 */
public class DaySumMoneyBean {

    public int type;

    public Date time;

    public BigDecimal daySumMoney;
}
