/*
 * Opens the xUtils database file that stores User rows, placing it from x.app(), and finds the
 * current user there. getuser opens the database through initDbConfiginit on every call and
 * ignores its Context argument; both methods print the stack trace and return null when xUtils
 * throws DbException.
 */
package com.cynovel.miaojizhang.utill;

import android.content.Context;

import com.cynovel.miaojizhang.ui.login.User;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * xUtils 数据库（用户、历史记录）。只依赖 x.Ext.init 之后的 x.app()，不用 App.INSTANCE。
 */
public class Xutils {

    private static final String DB_NAME = "jizhang_user.db";

    public static DbManager initDbConfiginit() {
        // 库文件放在应用自己的 databases 目录
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName(DB_NAME)
                .setDbDir(x.app().getDatabasePath(DB_NAME).getParentFile())
                .setDbVersion(1);
        try {
            return x.getDb(daoConfig);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 当前用户：第一个 zhuangt 为 1 的 User，没有则为 null。
     */
    public static User getuser(Context context) {
        try {
            return initDbConfiginit().selector(User.class).where("zhuangt", "=", 1).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
}
