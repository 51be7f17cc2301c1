/*
 * Null-safe emptiness check for strings; a whitespace-only string counts as not empty.
 */
package com.cynovel.miaojizhang.utill;

/**
 * 字符串工具。
 */
public class StrUtil {

    /**
     * null 或长度为 0 的字符串视为空。
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
