/*
 * Room database holding the Record and RecordType tables at schema version 1, with money and dates
 * mapped through Converters. getInstance lazily builds one process-wide instance on the
 * application object from App, and the abstract accessors hand out the DAOs the data layer
 * queries.
 */
package com.cynovel.miaojizhang.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.cynovel.miaojizhang.App;
import com.cynovel.miaojizhang.database.converters.Converters;
import com.cynovel.miaojizhang.database.dao.RecordDao;
import com.cynovel.miaojizhang.database.dao.RecordTypeDao;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordType;

/**
 * 记账数据库（实现见 AppDatabase_Impl）
 */
@Database(entities = {Record.class, RecordType.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "jizhang.db";

    // Marked volatile so a thread that reads a non-null value also sees the fully built database.
    private static volatile AppDatabase INSTANCE;

    public static AppDatabase getInstance() {
        // The unlocked check keeps later calls cheap, and the locked recheck stops two threads
        // from each building a database.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(App.getINSTANCE(), AppDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract RecordDao recordDao();

    public abstract RecordTypeDao recordTypeDao();
}
