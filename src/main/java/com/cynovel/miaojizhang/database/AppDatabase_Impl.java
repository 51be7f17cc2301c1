/*
 * Supplies Room with the concrete pieces of AppDatabase: an open helper whose callback creates or
 * drops both tables, an invalidation tracker watching them, and DAO instances built lazily. The
 * helper is made from the DatabaseConfiguration Room passes in. On open, the connection is stored
 * and the tracker is set up before registered callbacks run. clearAllTables empties both tables in
 * one transaction and then compacts the file.
 */
package com.cynovel.miaojizhang.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import com.cynovel.miaojizhang.database.dao.RecordDao;
import com.cynovel.miaojizhang.database.dao.RecordDao_Impl;
import com.cynovel.miaojizhang.database.dao.RecordTypeDao;
import com.cynovel.miaojizhang.database.dao.RecordTypeDao_Impl;

/**
 * Room implementation of AppDatabase, written by hand in the style of a generated one (Room's
 * annotation processor is not run, since it would write RecordDao_Impl again).
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Built on first request and then cached; volatile so the unlocked read in recordDao sees a
   * fully built object.
   */
  private volatile RecordDao _recordDao;

  private volatile RecordTypeDao _recordTypeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, matching @Database(version = 1) on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // money is a NOT NULL integer count of fen, while time and create_time are nullable
        // millisecond timestamps, matching the null handling in Converters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `money` INTEGER NOT NULL, `remark` TEXT, `time` INTEGER, `userid` INTEGER NOT NULL, `create_time` INTEGER, `record_type_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `img_name` TEXT, `type` INTEGER NOT NULL, `ranking` INTEGER NOT NULL, `state` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Record`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordType`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The tracker is set up on this connection before any registered callback receives it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Version 1 has no migrations to validate.
      }
    }, "3f1c6a5e9b2d4c7a8e0f1b2c3d4e5f60", "9a8b7c6d5e4f3a2b1c0d9e8f7a6b5c4d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes are reported to observers, such as the Flowable in
    // RecordTypeDao_Impl that watches RecordType.
    return new InvalidationTracker(this, "Record","RecordType");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting and vacuuming block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Record`");
      _db.execSQL("DELETE FROM `RecordType`");
      // Without this mark, the endTransaction call in finally rolls both deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes committed, and the full WAL checkpoint flushes logged
      // pages into the main database file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call is nested in
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecordDao recordDao() {
    // Skips locking once the DAO exists; the synchronized block rechecks so concurrent first calls
    // still share one instance.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  @Override
  public RecordTypeDao recordTypeDao() {
    // Uses the same once-only lazy creation as recordDao, guarded by the same lock on this
    // database.
    if (_recordTypeDao != null) {
      return _recordTypeDao;
    } else {
      synchronized(this) {
        if(_recordTypeDao == null) {
          _recordTypeDao = new RecordTypeDao_Impl(this);
        }
        return _recordTypeDao;
      }
    }
  }
}
