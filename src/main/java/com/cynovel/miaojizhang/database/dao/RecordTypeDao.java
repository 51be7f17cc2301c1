/*
 * Writes and reads the RecordType table: bulk insert with replacement, a row count, and a list
 * ordered by ranking for one outlay or income type.
 */
package com.cynovel.miaojizhang.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cynovel.miaojizhang.database.entity.RecordType;

import java.util.List;

import io.reactivex.Flowable;

/**
 * 记录类型表操作（实现见 RecordTypeDao_Impl）
 */
@Dao
public interface RecordTypeDao {

    /**
     * A type whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecordTypes(RecordType... recordTypes);

    @Query("SELECT count(id) FROM RecordType")
    long getRecordTypeCount();

    @Query("SELECT * FROM RecordType WHERE type = :type ORDER BY ranking")
    Flowable<List<RecordType>> getRecordTypes(int type);
}
