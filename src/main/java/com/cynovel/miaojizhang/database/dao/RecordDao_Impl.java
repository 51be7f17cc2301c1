/*
 * Implements RecordDao over a Room database, turning Record entities into SQL writes and cursor
 * rows back into Record, RecordWithType and summary beans. Writes go through three statement
 * adapters built once in the constructor, and each write runs in its own transaction. Most reads
 * return RxJava Flowables from RxRoom that re-run their query whenever the record or RecordType
 * tables change, while the two type-id lookups run synchronously on the caller's thread. The
 * RecordWithType reads fill their type lists in a second step: a single batched RecordType query
 * over the distinct type ids found in the main result, done inside the same transaction. Dates and
 * money pass through Converters in both directions.
 */
package com.cynovel.miaojizhang.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.cynovel.miaojizhang.database.converters.Converters;
import com.cynovel.miaojizhang.database.entity.DaySumMoneyBean;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.database.entity.SumMoneyBean;
import com.cynovel.miaojizhang.database.entity.TypeSumMoneyBean;

import io.reactivex.Flowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The unchecked warning is suppressed because the adapter fields are declared with raw types while
 * their instances are typed to Record, so calls such as insert(record) are unchecked.
 */
@SuppressWarnings("unchecked")
public class RecordDao_Impl implements RecordDao {
  /**
   * Every query, cursor and transaction here goes through this database, and RxRoom uses its
   * invalidation tracking to decide when to re-emit the Flowables.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert for Record, used only by insertRecord.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecord;

  /**
   * Delete-by-id adapter, used only by deleteRecord; only the id of the passed Record is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecord;

  /**
   * Full-row update adapter keyed on id, used only by updateRecords.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecord;

  /**
   * Only stores the database and builds the three adapters; no SQL runs until a DAO method is
   * called.
   */
  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecord = new EntityInsertionAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new Record whose id is still 0 does
        // not insert key 0, and SQLite picks the key when id is the integer primary key. OR ABORT
        // makes a constraint conflict, such as an existing id, fail the statement with an
        // exception instead of replacing the row.
        return "INSERT OR ABORT INTO `Record`(`id`,`money`,`remark`,`time`,`userid`,`create_time`,`record_type_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        stmt.bindLong(1, value.id);
        // Money goes through Converters.bigToString and is bound with bindLong, so the money
        // column holds the number that conversion yields.
        stmt.bindLong(2, Converters.bigToString(value.money));
        // A null remark is bound as SQL NULL explicitly, since bindString does not accept null.
        if (value.remark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remark);
        }
        final Long _tmp;
        // A null result from Converters.dateToTimestamp is stored as NULL; passing it straight to
        // bindLong would unbox null and throw.
        _tmp = Converters.dateToTimestamp(value.time);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.userid);
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.createTime);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // record_type_id is always bound as a number, so every inserted record carries some type
        // id, 0 included.
        stmt.bindLong(7, value.recordTypeId);
      }
    };
    this.__deletionAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; if no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `Record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: in SET, rewriting it with the same value, and in WHERE to find the
        // row. Because both get value.id, an update never moves a record to a different id.
        return "UPDATE OR ABORT `Record` SET `id` = ?,`money` = ?,`remark` = ?,`time` = ?,`userid` = ?,`create_time` = ?,`record_type_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        // Positions 1 to 7 mirror the insert binding; position 8 is the WHERE key.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, Converters.bigToString(value.money));
        if (value.remark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remark);
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.time);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.userid);
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.createTime);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.recordTypeId);
        // The WHERE key is the record's own id, so a Record whose id has no row updates nothing.
        stmt.bindLong(8, value.id);
      }
    };
  }

  @Override
  public void insertRecord(Record record) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecord(Record record) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecords(Record... records) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<RecordWithType>> getRangeRecordWithTypes(Date startDate, Date endDate,
      int accountId) {
    // BETWEEN includes both ends: with start 1000 and end 2000, records at 1000 and at 2000 are
    // both returned. The cursor loop reads the SELECT * columns by name, so they must match the
    // names it asks for.
    final String _sql = "SELECT * from record WHERE  (record.userid=? AND time BETWEEN ? AND ? ) ORDER BY time DESC, create_time DESC";
    // Acquires a pooled query with room for 3 arguments. It is released in finalize, not after the
    // first run, because the Flowable may run it again on each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The account id fills the first placeholder, record.userid; placeholders are bound in the
    // order they appear in the SQL, not in parameter order.
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    final Long _tmp;
    // A null timestamp binds NULL; a comparison with NULL is never true, so no record can then
    // match and the Flowable emits an empty list.
    _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // RxRoom watches both tables, so editing a RecordType, not just a record, re-runs the query
    // and re-emits the list.
    return RxRoom.createFlowable(__db, new String[]{"RecordType",
        "record"}, new Callable<List<RecordWithType>>() {
      @Override
      public List<RecordWithType> call() throws Exception {
        // The main query and the RecordType batch fetch share one transaction, so no write can
        // land between reading the records and reading their types.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each distinct record_type_id to one list. Every record with that id gets the
            // same list instance, so the later batch fetch fills them all at once.
            final ArrayMap<Long, ArrayList<RecordType>> _collectionMRecordTypes = new ArrayMap<Long, ArrayList<RecordType>>();
            // Column indexes are looked up by name once per run; getColumnIndexOrThrow fails at
            // once if the result lacks a column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
            // Presized to the row count so the list does not have to grow while rows are added.
            final List<RecordWithType> _result = new ArrayList<RecordWithType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordWithType _item;
              _item = new RecordWithType();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.id = _tmpId;
              final BigDecimal _tmpMoney;
              final int _tmpMoney_1;
              // Money is read with getInt and converted through Converters.stringToBig.
              _tmpMoney_1 = _cursor.getInt(_cursorIndexOfMoney);
              _tmpMoney = Converters.stringToBig(_tmpMoney_1);
              _item.money = _tmpMoney;
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              _item.remark = _tmpRemark;
              final Date _tmpTime;
              final Long _tmp_2;
              // getLong cannot report NULL, so isNull is checked first to keep a NULL time as a
              // null Date.
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
              }
              _tmpTime = Converters.fromTimestamp(_tmp_2);
              _item.time = _tmpTime;
              final int _tmpUserid;
              _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
              _item.userid = _tmpUserid;
              final Date _tmpCreateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _tmpCreateTime = Converters.fromTimestamp(_tmp_3);
              _item.createTime = _tmpCreateTime;
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              _item.recordTypeId = _tmpRecordTypeId;
              // recordTypeId is set even when the column is NULL, but a type list is attached only
              // when it is not NULL, so such a record keeps mRecordTypes unset.
              if (!_cursor.isNull(_cursorIndexOfRecordTypeId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordTypeId);
                // The lookup uses a boxed Long key, so two records with type id 4 both end up
                // holding the list created for the first of them.
                ArrayList<RecordType> _tmpMRecordTypes = _collectionMRecordTypes.get(_tmpKey);
                if (_tmpMRecordTypes == null) {
                  _tmpMRecordTypes = new ArrayList<RecordType>();
                  _collectionMRecordTypes.put(_tmpKey, _tmpMRecordTypes);
                }
                _item.mRecordTypes = _tmpMRecordTypes;
              }
              _result.add(_item);
            }
            // Runs after the loop, when every distinct type id is known, so one IN query replaces
            // a query per record. It comes before setTransactionSuccessful, so both reads stay in
            // one transaction.
            __fetchRelationshipRecordTypeAscomLjlMiaojizhangDatabaseEntityRecordType(_collectionMRecordTypes);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs, including when mapping throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is garbage-collected, which
        // keeps the bound arguments available for every re-run of the Flowable.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RecordWithType>> getRangeRecordWithTypes(Date startDate, Date endDate,
      int recordTypeType, int accountId) {
    // Although this is a LEFT JOIN, the test RecordType.type=? in WHERE drops records without a
    // matching RecordType row, since their joined type is NULL. Selecting record.* keeps the
    // cursor columns the same as the record table, so the same mapping loop works.
    final String _sql = "SELECT record.* from record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE (record.userid=? AND RecordType.type=? AND time BETWEEN ? AND ?) ORDER BY time DESC, create_time DESC";
    // Four placeholders: account, type value, start, end, bound in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordTypeType);
    _argIndex = 3;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createFlowable(__db, new String[]{"RecordType",
        "record"}, new Callable<List<RecordWithType>>() {
      @Override
      public List<RecordWithType> call() throws Exception {
        // Wraps the read in a transaction for the same reason as the three-argument overload: the
        // fetched types and the records come from one consistent read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<RecordType>> _collectionMRecordTypes = new ArrayMap<Long, ArrayList<RecordType>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
            final List<RecordWithType> _result = new ArrayList<RecordWithType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordWithType _item;
              _item = new RecordWithType();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.id = _tmpId;
              final BigDecimal _tmpMoney;
              final int _tmpMoney_1;
              _tmpMoney_1 = _cursor.getInt(_cursorIndexOfMoney);
              _tmpMoney = Converters.stringToBig(_tmpMoney_1);
              _item.money = _tmpMoney;
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              _item.remark = _tmpRemark;
              final Date _tmpTime;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
              }
              _tmpTime = Converters.fromTimestamp(_tmp_2);
              _item.time = _tmpTime;
              final int _tmpUserid;
              _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
              _item.userid = _tmpUserid;
              final Date _tmpCreateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _tmpCreateTime = Converters.fromTimestamp(_tmp_3);
              _item.createTime = _tmpCreateTime;
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              _item.recordTypeId = _tmpRecordTypeId;
              if (!_cursor.isNull(_cursorIndexOfRecordTypeId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordTypeId);
                ArrayList<RecordType> _tmpMRecordTypes = _collectionMRecordTypes.get(_tmpKey);
                if (_tmpMRecordTypes == null) {
                  _tmpMRecordTypes = new ArrayList<RecordType>();
                  _collectionMRecordTypes.put(_tmpKey, _tmpMRecordTypes);
                }
                _item.mRecordTypes = _tmpMRecordTypes;
              }
              _result.add(_item);
            }
            // The batch fetch looks up the same ids the join already matched, to build full
            // RecordType objects rather than only filter on type.
            __fetchRelationshipRecordTypeAscomLjlMiaojizhangDatabaseEntityRecordType(_collectionMRecordTypes);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RecordWithType>> getRangeRecordWithTypes(Date startDate, Date endDate,
      int recordTypeType, int recordTypeId, int accountId) {
    // Both RecordType.type and record_type_id must match; a type id whose RecordType has a
    // different type value yields an empty list.
    final String _sql = "SELECT record.* from record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE (record.userid=? AND RecordType.type=? AND record.record_type_id=? AND time BETWEEN ? AND ?) ORDER BY time DESC, create_time DESC";
    // Five placeholders bound in SQL order: account, type value, type id, start, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordTypeType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, recordTypeId);
    _argIndex = 4;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createFlowable(__db, new String[]{"RecordType",
        "record"}, new Callable<List<RecordWithType>>() {
      @Override
      public List<RecordWithType> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Each run builds a new map and new lists, so lists are never shared between two
            // emissions of the Flowable.
            final ArrayMap<Long, ArrayList<RecordType>> _collectionMRecordTypes = new ArrayMap<Long, ArrayList<RecordType>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
            final List<RecordWithType> _result = new ArrayList<RecordWithType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordWithType _item;
              _item = new RecordWithType();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.id = _tmpId;
              final BigDecimal _tmpMoney;
              final int _tmpMoney_1;
              _tmpMoney_1 = _cursor.getInt(_cursorIndexOfMoney);
              _tmpMoney = Converters.stringToBig(_tmpMoney_1);
              _item.money = _tmpMoney;
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              _item.remark = _tmpRemark;
              final Date _tmpTime;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
              }
              _tmpTime = Converters.fromTimestamp(_tmp_2);
              _item.time = _tmpTime;
              final int _tmpUserid;
              _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
              _item.userid = _tmpUserid;
              final Date _tmpCreateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _tmpCreateTime = Converters.fromTimestamp(_tmp_3);
              _item.createTime = _tmpCreateTime;
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              _item.recordTypeId = _tmpRecordTypeId;
              if (!_cursor.isNull(_cursorIndexOfRecordTypeId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordTypeId);
                ArrayList<RecordType> _tmpMRecordTypes = _collectionMRecordTypes.get(_tmpKey);
                if (_tmpMRecordTypes == null) {
                  _tmpMRecordTypes = new ArrayList<RecordType>();
                  _collectionMRecordTypes.put(_tmpKey, _tmpMRecordTypes);
                }
                _item.mRecordTypes = _tmpMRecordTypes;
              }
              _result.add(_item);
            }
            __fetchRelationshipRecordTypeAscomLjlMiaojizhangDatabaseEntityRecordType(_collectionMRecordTypes);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RecordWithType>> getRecordWithTypesSortMoney(Date startDate, Date endDate,
      int recordTypeType, int recordTypeId, int accountId) {
    // ORDER BY money sorts on the column as stored, that is, on the value written through
    // Converters.bigToString.
    final String _sql = "SELECT record.* from record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE (record.userid=? AND RecordType.type=? AND record.record_type_id=? AND time BETWEEN ? AND ?) ORDER BY money DESC, create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordTypeType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, recordTypeId);
    _argIndex = 4;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Watching both tables gives the same re-emit behaviour as the other record lists.
    return RxRoom.createFlowable(__db, new String[]{"RecordType",
        "record"}, new Callable<List<RecordWithType>>() {
      @Override
      public List<RecordWithType> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<RecordType>> _collectionMRecordTypes = new ArrayMap<Long, ArrayList<RecordType>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
            final List<RecordWithType> _result = new ArrayList<RecordWithType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordWithType _item;
              _item = new RecordWithType();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.id = _tmpId;
              final BigDecimal _tmpMoney;
              final int _tmpMoney_1;
              _tmpMoney_1 = _cursor.getInt(_cursorIndexOfMoney);
              _tmpMoney = Converters.stringToBig(_tmpMoney_1);
              _item.money = _tmpMoney;
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              _item.remark = _tmpRemark;
              final Date _tmpTime;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
              }
              _tmpTime = Converters.fromTimestamp(_tmp_2);
              _item.time = _tmpTime;
              final int _tmpUserid;
              _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
              _item.userid = _tmpUserid;
              final Date _tmpCreateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _tmpCreateTime = Converters.fromTimestamp(_tmp_3);
              _item.createTime = _tmpCreateTime;
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              _item.recordTypeId = _tmpRecordTypeId;
              if (!_cursor.isNull(_cursorIndexOfRecordTypeId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordTypeId);
                ArrayList<RecordType> _tmpMRecordTypes = _collectionMRecordTypes.get(_tmpKey);
                if (_tmpMRecordTypes == null) {
                  _tmpMRecordTypes = new ArrayList<RecordType>();
                  _collectionMRecordTypes.put(_tmpKey, _tmpMRecordTypes);
                }
                _item.mRecordTypes = _tmpMRecordTypes;
              }
              _result.add(_item);
            }
            // Fills the shared type lists before the transaction is marked successful, so an
            // exception here ends the transaction without that mark and the whole emission fails.
            __fetchRelationshipRecordTypeAscomLjlMiaojizhangDatabaseEntityRecordType(_collectionMRecordTypes);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<SumMoneyBean>> getSumMoney(Date startDate, Date endDate, int accountId) {
    // Example: records of 10 and 20 under a type-1 category and one of 5 under a type-2 category
    // give two rows, (1, 30) and (2, 5). With no ORDER BY, the SQL fixes no order for the groups.
    final String _sql = "SELECT recordType.type AS type, sum(record.money) AS sumMoney FROM record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE   (record.userid=? AND time BETWEEN ? AND ?) GROUP BY RecordType.type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createFlowable(__db, new String[]{"record",
        "RecordType"}, new Callable<List<SumMoneyBean>>() {
      @Override
      public List<SumMoneyBean> call() throws Exception {
        // Runs without a transaction, because a single statement produces the whole result.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSumMoney = _cursor.getColumnIndexOrThrow("sumMoney");
          final List<SumMoneyBean> _result = new ArrayList<SumMoneyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SumMoneyBean _item;
            _item = new SumMoneyBean();
            final int _tmpType;
            // type is read with getInt, so it always comes back as a plain int, never as null.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final BigDecimal _tmpSumMoney;
            final int _tmpSumMoney_1;
            _tmpSumMoney_1 = _cursor.getInt(_cursorIndexOfSumMoney);
            // The sum is turned into a BigDecimal through Converters.stringToBig, the same
            // conversion used for stored money.
            _tmpSumMoney = Converters.stringToBig(_tmpSumMoney_1);
            _item.sumMoney = _tmpSumMoney;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long getRecordCountWithTypeId(int typeId) {
    // count(id) counts rows whose id is not NULL; a type id with no records yields 0.
    final String _sql = "SELECT count(id) FROM record WHERE record_type_id = ?";
    // A one-shot query, so the statement goes back to the pool in finally, right after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // An aggregate without GROUP BY returns one row, so the 0L branch is reached only if the
      // cursor has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Record> getRecordsWithTypeId(int typeId) {
    final String _sql = "SELECT * FROM record WHERE record_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      // Uses the same column mapping as the record lists, without the relation step.
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final BigDecimal _tmpMoney;
        final int _tmpMoney_1;
        _tmpMoney_1 = _cursor.getInt(_cursorIndexOfMoney);
        _tmpMoney = Converters.stringToBig(_tmpMoney_1);
        _item.money = _tmpMoney;
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.remark = _tmpRemark;
        final Date _tmpTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = Converters.fromTimestamp(_tmp);
        _item.time = _tmpTime;
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _item.userid = _tmpUserid;
        final Date _tmpCreateTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _tmpCreateTime = Converters.fromTimestamp(_tmp_1);
        _item.createTime = _tmpCreateTime;
        final int _tmpRecordTypeId;
        _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
        _item.recordTypeId = _tmpRecordTypeId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and then the pooled statement are freed here, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<DaySumMoneyBean>> getDaySumMoney(Date startDate, Date endDate,
      int recordTypeType, int accountId) {
    // GROUP BY record.time puts records in one row only when their stored time values are
    // identical: two records at timestamp 1000 with money 3 and 4 give one row with daySumMoney 7,
    // while a record at 1001 gets its own row. type is the same within each group because WHERE
    // fixes RecordType.type.
    final String _sql = "SELECT recordType.type AS type, record.time AS time, sum(record.money) AS daySumMoney FROM record LEFT JOIN RecordType ON record.record_type_id=RecordType.id where (record.userid=?  and RecordType.type=? and record.time BETWEEN ? AND ?) GROUP BY record.time";
    // Four placeholders: account, type value, start, end, in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordTypeType);
    _argIndex = 3;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createFlowable(__db, new String[]{"record",
        "RecordType"}, new Callable<List<DaySumMoneyBean>>() {
      @Override
      public List<DaySumMoneyBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfDaySumMoney = _cursor.getColumnIndexOrThrow("daySumMoney");
          final List<DaySumMoneyBean> _result = new ArrayList<DaySumMoneyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DaySumMoneyBean _item;
            _item = new DaySumMoneyBean();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final Date _tmpTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            // Each group's time is turned back into a Date through Converters.fromTimestamp, with
            // NULL kept as null.
            _tmpTime = Converters.fromTimestamp(_tmp_2);
            _item.time = _tmpTime;
            final BigDecimal _tmpDaySumMoney;
            final int _tmpDaySumMoney_1;
            _tmpDaySumMoney_1 = _cursor.getInt(_cursorIndexOfDaySumMoney);
            _tmpDaySumMoney = Converters.stringToBig(_tmpDaySumMoney_1);
            _item.daySumMoney = _tmpDaySumMoney;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<TypeSumMoneyBean>> getTypeSumMoney(Date startDate, Date endDate,
      int recordTypeType, int accountId) {
    // t_type is an alias for RecordType, and the WHERE test on t_type.type again drops records
    // without a matching type. Example: type id 5 with records of 10, 20 and 30 and type id 8 with
    // one record of 100 give (8, 100, count 1) before (5, 60, count 3).
    final String _sql = "SELECT t_type.img_name AS imgName,t_type.name AS typeName, record.record_type_id AS typeId,sum(record.money) AS typeSumMoney, count(record.record_type_id) AS count FROM record LEFT JOIN RecordType AS t_type ON record.record_type_id=t_type.id where (record.userid=? and t_type.type=? and record.time BETWEEN ? AND ?) GROUP by record.record_type_id Order by sum(record.money) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordTypeType);
    _argIndex = 3;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1;
    _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createFlowable(__db, new String[]{"record",
        "RecordType"}, new Callable<List<TypeSumMoneyBean>>() {
      @Override
      public List<TypeSumMoneyBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by their SQL aliases, so renaming an alias in the query requires
          // changing the matching name here.
          final int _cursorIndexOfImgName = _cursor.getColumnIndexOrThrow("imgName");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
          final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
          final int _cursorIndexOfTypeSumMoney = _cursor.getColumnIndexOrThrow("typeSumMoney");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<TypeSumMoneyBean> _result = new ArrayList<TypeSumMoneyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TypeSumMoneyBean _item;
            _item = new TypeSumMoneyBean();
            final String _tmpImgName;
            _tmpImgName = _cursor.getString(_cursorIndexOfImgName);
            _item.imgName = _tmpImgName;
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            _item.typeName = _tmpTypeName;
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            _item.typeId = _tmpTypeId;
            final BigDecimal _tmpTypeSumMoney;
            final int _tmpTypeSumMoney_1;
            _tmpTypeSumMoney_1 = _cursor.getInt(_cursorIndexOfTypeSumMoney);
            _tmpTypeSumMoney = Converters.stringToBig(_tmpTypeSumMoney_1);
            _item.typeSumMoney = _tmpTypeSumMoney;
            final int _tmpCount;
            // count is the number of records in the group; count(record.record_type_id) skips NULL
            // ids, but every grouped row here has one because of the join condition in WHERE.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.count = _tmpCount;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the shared per-type-id lists with RecordType rows, reading all of them in one query.
   */
  private void __fetchRelationshipRecordTypeAscomLjlMiaojizhangDatabaseEntityRecordType(
      ArrayMap<Long, ArrayList<RecordType>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map means the main query attached no type lists, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Builds SELECT id,name,img_name,type,ranking,state FROM `RecordType` WHERE id IN (...),
    // naming each column that the RecordType constructor and its state field are filled from.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("id");
    _stringBuilder.append(",");
    _stringBuilder.append("name");
    _stringBuilder.append(",");
    _stringBuilder.append("img_name");
    _stringBuilder.append(",");
    _stringBuilder.append("type");
    _stringBuilder.append(",");
    _stringBuilder.append("ranking");
    _stringBuilder.append(",");
    _stringBuilder.append("state");
    _stringBuilder.append(" FROM `RecordType` WHERE id IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per distinct key: keys {3, 7} give IN (?,?), with 3 bound at index 1 and 7
    // at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, because no other arguments are bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Walks the same key set whose size set the placeholder count, advancing the index by one per
    // key so every placeholder is bound.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Called from inside the callers' transactions, so it reads the same data as the main query.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // the correlated key column
      final int _itemKeyIndex = _cursor.getColumnIndex("id");
      // without the key column nothing can be matched
      if (_itemKeyIndex == -1) {
        return;
      }
      // The key index was found above; these lookups cover every column the RecordType constructor
      // and state need.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImgName = _cursor.getColumnIndexOrThrow("img_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfRanking = _cursor.getColumnIndexOrThrow("ranking");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      while(_cursor.moveToNext()) {
        // if key index is null, skip it
        if(_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Every key in the map was bound, so a miss here only comes from a row whose id is not one
        // of them, and that row is skipped.
        final ArrayList<RecordType> _tmpRelation = _map.get(_tmpKey);
        // if relation is null, skip it
        if(_tmpRelation == null) {
          continue;
        }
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
        // ranking is read as a long, matching the constructor argument.
        _tmpRanking = _cursor.getLong(_cursorIndexOfRanking);
        // The constructor takes five values; state is set separately afterwards.
        _item = new RecordType(_tmpId,_tmpName,_tmpImgName,_tmpType,_tmpRanking);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.state = _tmpState;
        // Adding to the shared list updates every RecordWithType that holds it, that is, every
        // record with this type id.
        _tmpRelation.add(_item);
      }
    } finally {
      _cursor.close();
    }
  }
}
