/*
 * Runs the RecordTypeDao operations with hand-written SQL over the RoomDatabase. Inserts go
 * through one prepared EntityInsertionAdapter inside a transaction, and the count runs once and
 * returns directly. The per-type list is wrapped by RxRoom in a Flowable that reruns the same
 * bound statement each time the RecordType table is invalidated. Cursor column names must match
 * the table created in AppDatabase_Impl.
 */
package com.cynovel.miaojizhang.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.cynovel.miaojizhang.database.entity.RecordType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of RecordTypeDao, written in the style of RecordDao_Impl.
 */
@SuppressWarnings("unchecked")
public class RecordTypeDao_Impl implements RecordTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecordType;

  public RecordTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordType = new EntityInsertionAdapter<RecordType>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new RecordType with id 0 gets an AUTOINCREMENT
        // id, while a non-zero id replaces the row that holds it.
        return "INSERT OR REPLACE INTO `RecordType`(`id`,`name`,`img_name`,`type`,`ranking`,`state`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordType value) {
        // Bind positions follow the INSERT column order: 1 id, 2 name, 3 img_name, 4 type, 5
        // ranking, 6 state.
        stmt.bindLong(1, value.id);
        // Null strings go through bindNull because bindString rejects null.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.imgName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imgName);
        }
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.ranking);
        stmt.bindLong(6, value.state);
      }
    };
  }

  @Override
  public void insertRecordTypes(RecordType... recordTypes) {
    // Uses one transaction for the whole array, so all types are written, or none are if an
    // exception is thrown.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordType.insert(recordTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getRecordTypeCount() {
    final String _sql = "SELECT count(id) FROM RecordType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // An empty cursor yields 0, though count(id) without GROUP BY returns exactly one row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<RecordType>> getRecordTypes(int type) {
    final String _sql = "SELECT * FROM RecordType WHERE type = ? ORDER BY ranking";
    // acquire takes the placeholder count, here 1 for the type argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The callable reruns on each invalidation of RecordType and reuses the statement bound once
    // here, so the statement cannot be released after a single query.
    return RxRoom.createFlowable(__db, new String[]{"RecordType"}, new Callable<List<RecordType>>() {
      @Override
      public List<RecordType> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfImgName = _cursor.getColumnIndexOrThrow("img_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfRanking = _cursor.getColumnIndexOrThrow("ranking");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          // Sized from the row count so the list does not have to grow.
          final List<RecordType> _result = new ArrayList<RecordType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordType _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImgName;
            _tmpImgName = _cursor.getString(_cursorIndexOfImgName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpRanking;
            _tmpRanking = _cursor.getLong(_cursorIndexOfRanking);
            // The constructor takes no state parameter, so state is set on the built object
            // afterwards.
            _item = new RecordType(_tmpId,_tmpName,_tmpImgName,_tmpType,_tmpRanking);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.state = _tmpState;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement returns to the pool only when the callable itself is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
