/*
 * Declares the queries on the Record table, joined to RecordType where amounts are split into
 * outlay and income. Dates pass through Converters as millisecond timestamps, and BETWEEN includes
 * both ends, so a range from the first day 00:00 to the last day 00:00 covers records stamped on
 * either day. Methods returning Flowable emit again when Room reports the watched tables changed,
 * and the plain-return methods run once on the calling thread. Relation results load records and
 * their types in separate queries, hence @Transaction.
 */
package com.cynovel.miaojizhang.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

import com.cynovel.miaojizhang.database.entity.DaySumMoneyBean;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.database.entity.SumMoneyBean;
import com.cynovel.miaojizhang.database.entity.TypeSumMoneyBean;

import java.util.Date;
import java.util.List;

import io.reactivex.Flowable;

/**
 * 记录表操作（实现见 RecordDao_Impl）
 */
@Dao
public interface RecordDao {

    @Insert
    void insertRecord(Record record);

    @Delete
    void deleteRecord(Record record);

    @Update
    void updateRecords(Record... records);

    @Transaction
    @Query("SELECT * from record WHERE  (record.userid=:accountId AND time BETWEEN :startDate AND :endDate ) ORDER BY time DESC, create_time DESC")
    Flowable<List<RecordWithType>> getRangeRecordWithTypes(Date startDate, Date endDate, int accountId);

    @Transaction
    @Query("SELECT record.* from record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE (record.userid=:accountId AND RecordType.type=:recordTypeType AND time BETWEEN :startDate AND :endDate) ORDER BY time DESC, create_time DESC")
    Flowable<List<RecordWithType>> getRangeRecordWithTypes(Date startDate, Date endDate, int recordTypeType, int accountId);

    @Transaction
    @Query("SELECT record.* from record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE (record.userid=:accountId AND RecordType.type=:recordTypeType AND record.record_type_id=:recordTypeId AND time BETWEEN :startDate AND :endDate) ORDER BY time DESC, create_time DESC")
    Flowable<List<RecordWithType>> getRangeRecordWithTypes(Date startDate, Date endDate, int recordTypeType, int recordTypeId, int accountId);

    @Transaction
    @Query("SELECT record.* from record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE (record.userid=:accountId AND RecordType.type=:recordTypeType AND record.record_type_id=:recordTypeId AND time BETWEEN :startDate AND :endDate) ORDER BY money DESC, create_time DESC")
    Flowable<List<RecordWithType>> getRecordWithTypesSortMoney(Date startDate, Date endDate, int recordTypeType, int recordTypeId, int accountId);

    /**
     * Gives one row per RecordType.type, for example outlay 0 and income 1; a type with no records
     * in the range gives no row rather than a zero sum.
     */
    @Query("SELECT recordType.type AS type, sum(record.money) AS sumMoney FROM record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE   (record.userid=:accountId AND time BETWEEN :startDate AND :endDate) GROUP BY RecordType.type")
    Flowable<List<SumMoneyBean>> getSumMoney(Date startDate, Date endDate, int accountId);

    /**
     * Counts records across all accounts, not just one user.
     */
    @Query("SELECT count(id) FROM record WHERE record_type_id = :typeId")
    long getRecordCountWithTypeId(int typeId);

    @Query("SELECT * FROM record WHERE record_type_id = :typeId")
    List<Record> getRecordsWithTypeId(int typeId);

    /**
     * Grouping by record.time gives one total per distinct stored timestamp, which is one per day
     * when times hold midnight as Record documents.
     */
    @Query("SELECT recordType.type AS type, record.time AS time, sum(record.money) AS daySumMoney FROM record LEFT JOIN RecordType ON record.record_type_id=RecordType.id where (record.userid=:accountId  and RecordType.type=:recordTypeType and record.time BETWEEN :startDate AND :endDate) GROUP BY record.time")
    Flowable<List<DaySumMoneyBean>> getDaySumMoney(Date startDate, Date endDate, int recordTypeType, int accountId);

    /**
     * Gives one row per type id with its sum and count, largest total first, and takes the name
     * and icon from the joined RecordType.
     */
    @Query("SELECT t_type.img_name AS imgName,t_type.name AS typeName, record.record_type_id AS typeId,sum(record.money) AS typeSumMoney, count(record.record_type_id) AS count FROM record LEFT JOIN RecordType AS t_type ON record.record_type_id=t_type.id where (record.userid=:accountId and t_type.type=:recordTypeType and record.time BETWEEN :startDate AND :endDate) GROUP by record.record_type_id Order by sum(record.money) DESC")
    Flowable<List<TypeSumMoneyBean>> getTypeSumMoney(Date startDate, Date endDate, int recordTypeType, int accountId);
}
