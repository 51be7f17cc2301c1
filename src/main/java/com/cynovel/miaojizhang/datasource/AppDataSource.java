/*
 * Wraps AppDatabase's record and record-type DAOs behind RxJava types. Writes become Completables
 * that run the DAO call only when subscribed, and reads return the DAO's Flowables unchanged. The
 * current-month reads compute the range from DateUtils at call time and pass it on with the user
 * id. initRecordTypes seeds twelve default types only when the type table is empty, so repeated
 * calls insert nothing more.
 */
package com.cynovel.miaojizhang.datasource;

import com.cynovel.miaojizhang.database.AppDatabase;
import com.cynovel.miaojizhang.database.entity.DaySumMoneyBean;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.database.entity.SumMoneyBean;
import com.cynovel.miaojizhang.database.entity.TypeSumMoneyBean;
import com.cynovel.miaojizhang.utill.DateUtils;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * 数据源：记录和记录类型的读写
 */
public class AppDataSource {

    private final AppDatabase mAppDatabase;

    public AppDataSource(AppDatabase appDatabase) {
        mAppDatabase = appDatabase;
    }

    /**
     * 第一次使用时写入默认的记录类型（短信记账用 id 9）
     */
    public Completable initRecordTypes() {
        // fromAction defers the work. Nothing is counted or inserted until the Completable is
        // subscribed, and each subscription repeats the check.
        return Completable.fromAction(() -> {
            // If any type already exists, including ones added later by the user, no defaults are
            // inserted at all.
            if (mAppDatabase.recordTypeDao().getRecordTypeCount() < 1) {
                // Outlay types take ids 1 to 9 and income types ids 10 to 12. The last argument
                // restarts at 0 within each kind (0 to 8 and 0 to 2).
                mAppDatabase.recordTypeDao().insertRecordTypes(
                        new RecordType(1, "餐饮", "type_eat", RecordType.TYPE_OUTLAY, 0),
                        new RecordType(2, "交通", "type_traffic", RecordType.TYPE_OUTLAY, 1),
                        new RecordType(3, "购物", "type_shopping", RecordType.TYPE_OUTLAY, 2),
                        new RecordType(4, "娱乐", "type_entertainment", RecordType.TYPE_OUTLAY, 3),
                        new RecordType(5, "住房", "type_house", RecordType.TYPE_OUTLAY, 4),
                        new RecordType(6, "医疗", "type_medical", RecordType.TYPE_OUTLAY, 5),
                        new RecordType(7, "通讯", "type_phone", RecordType.TYPE_OUTLAY, 6),
                        new RecordType(8, "学习", "type_study", RecordType.TYPE_OUTLAY, 7),
                        new RecordType(9, "银行卡", "type_bank_card", RecordType.TYPE_OUTLAY, 8),
                        new RecordType(10, "工资", "type_salary", RecordType.TYPE_INCOME, 0),
                        new RecordType(11, "奖金", "type_bonus", RecordType.TYPE_INCOME, 1),
                        new RecordType(12, "理财", "type_finance", RecordType.TYPE_INCOME, 2));
            }
        });
    }

    /**
     * Any exception thrown by the DAO call reaches the subscriber through onError.
     */
    public Completable insertRecord(Record record) {
        return Completable.fromAction(() -> mAppDatabase.recordDao().insertRecord(record));
    }

    public Completable updateRecord(Record record) {
        return Completable.fromAction(() -> mAppDatabase.recordDao().updateRecords(record));
    }

    public Completable deleteRecord(Record record) {
        return Completable.fromAction(() -> mAppDatabase.recordDao().deleteRecord(record));
    }

    /**
     * The month bounds are fixed when this method is called, not on each emission, so a Flowable
     * held past the month's end keeps the old range.
     */
    public Flowable<List<RecordWithType>> getCurrentMonthRecordWithTypes(int userId) {
        return mAppDatabase.recordDao().getRangeRecordWithTypes(DateUtils.getCurrentMonthStart(),
                DateUtils.getCurrentMonthEnd(), userId);
    }

    public Flowable<List<SumMoneyBean>> getCurrentMonthSumMoney(int userId) {
        return mAppDatabase.recordDao().getSumMoney(DateUtils.getCurrentMonthStart(),
                DateUtils.getCurrentMonthEnd(), userId);
    }

    /**
     * Adds the type filter to the same month range and user id.
     */
    public Flowable<List<DaySumMoneyBean>> getCurrentMonthDaySumMoney(int type, int userId) {
        return mAppDatabase.recordDao().getDaySumMoney(DateUtils.getCurrentMonthStart(),
                DateUtils.getCurrentMonthEnd(), type, userId);
    }

    public Flowable<List<TypeSumMoneyBean>> getCurrentMonthTypeSumMoney(int type, int userId) {
        return mAppDatabase.recordDao().getTypeSumMoney(DateUtils.getCurrentMonthStart(),
                DateUtils.getCurrentMonthEnd(), type, userId);
    }

    /**
     * Not limited to a month or a user; only the type filter is passed on.
     */
    public Flowable<List<RecordType>> getRecordTypes(int type) {
        return mAppDatabase.recordTypeDao().getRecordTypes(type);
    }
}
