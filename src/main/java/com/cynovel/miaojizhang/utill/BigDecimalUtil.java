/*
 * Converts amounts between yuan strings for display and whole-fen BigDecimal values for storage,
 * by multiplying or dividing by one hundred.
 */
package com.cynovel.miaojizhang.utill;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额换算：数据库里存分，界面上显示元
 */
public class BigDecimalUtil {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * 元转分，如 "12.5" -> 1250
     */
    public static BigDecimal yuan2FenBD(String yuan) {
        // Rounds half up to scale 0, so "12.345" becomes 1234.500 and then 1235 fen.
        return new BigDecimal(yuan).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP);
    }

    /**
     * 分转元，如 1250 -> "12.50"
     */
    public static String fen2Yuan(BigDecimal fen) {
        return fen.divide(HUNDRED, 2, RoundingMode.HALF_UP).toPlainString();
    }
}
