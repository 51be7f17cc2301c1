/*
 * Resets process-wide state that Robolectric's sandbox keeps from one test to the next, and makes
 * background work run synchronously. instant must run first in a test's setup, before anything
 * opens a database; login then writes user 1 into the xUtils database instant has just reset.
 */
package com.cynovel.miaojizhang;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.TaskExecutor;

import com.cynovel.miaojizhang.database.AppDatabase;
import com.cynovel.miaojizhang.ui.login.User;
import com.cynovel.miaojizhang.utill.Xutils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.xutils.DbManager;
import org.xutils.db.DbManagerImpl;
import org.xutils.x;

/**
 * Each test gets a new App and database files, while the sandbox keeps static fields: the cached
 * database handles are dropped, and background work runs on the calling thread.
 */
public final class TestSupport {

    public static void instant() throws Exception {
        // Every static field of type AppDatabase is taken as a cached instance: it is closed if
        // set, then nulled so the old handle is not reused.
        for (Field field : AppDatabase.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == AppDatabase.class) {
                field.setAccessible(true);
                if (field.get(null) != null) {
                    ((AppDatabase) field.get(null)).close();
                }
                field.set(null, null);
            }
        }
        // DAO_MAP is read with a null receiver, so it is a static map of open xUtils DbManager
        // instances; each is closed and the map emptied.
        Field daoMap = DbManagerImpl.class.getDeclaredField("DAO_MAP");
        daoMap.setAccessible(true);
        Map<?, ?> managers = (Map<?, ?>) daoMap.get(null);
        // Loops over a copied array so the map can change while the managers close.
        for (Object manager : managers.values().toArray()) {
            ((DbManager) manager).close();
        }
        managers.clear();
        // x.Ext.init keeps the first App it is given
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        // Written directly so x.app() returns the current test's application and new database
        // files live under it.
        app.set(null, RuntimeEnvironment.getApplication());
        // Tasks handed to ArchTaskExecutor, for disk work or for posting to the main thread, run
        // inline on the calling thread, so they finish before the test goes on.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Returning false keeps Room's main-thread check from rejecting the synchronous
                // DAO calls the tests make on their own thread.
                return false;
            }
        });
        // Rx work scheduled on io or computation runs on the trampoline, the subscribing thread,
        // so blockingFirst returns without waiting on pool threads.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Saves user 1 as the current user, as Welcome's Enter does. */
    public static User login() throws Exception {
        User user = new User();
        user.setId(1);
        user.setUsername("1");
        user.setPassword("1");
        user.setType(1);
        // zhuangt 1 is the value Xutils.getuser selects as the current user.
        user.setZhuangt(1);
        // saveOrUpdate matches on id 1, so calling login twice on one database keeps a single row.
        Xutils.initDbConfiginit().saveOrUpdate(user);
        return user;
    }
}
