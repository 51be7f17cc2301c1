package com.cynovel.miaojizhang.ui.setting;

/**
 * 设置界面持有的适配器类型，目前没有调用者。
 */
public class SettingAdapter {
}
