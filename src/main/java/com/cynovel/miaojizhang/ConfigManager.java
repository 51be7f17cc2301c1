/*
 * Stores the auto-backup switch under key auto_backup in the SPUtils store named config.
 * isAutoBackup reads true until setIsAutoBackup writes a value.
 */
package com.cynovel.miaojizhang;

import com.cynovel.miaojizhang.utill.SPUtils;

public class ConfigManager {

    private static final String SP_NAME = "config";
    //自动备份
    private static final String KEY_AUTO_BACKUP = "auto_backup";

    public static boolean setIsAutoBackup(boolean isAutoBackup) {
        return SPUtils.getInstance(SP_NAME).put(KEY_AUTO_BACKUP, isAutoBackup);
    }
    public static boolean isAutoBackup() {
        return SPUtils.getInstance(SP_NAME).getBoolean(KEY_AUTO_BACKUP, true);
    }


}
