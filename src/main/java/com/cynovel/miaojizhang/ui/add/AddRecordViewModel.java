/*
 * Thin layer between the add screen and AppDataSource. Each method forwards its arguments
 * unchanged and returns the data source's Flowable or Completable, which the activity subscribes
 * to on its own schedulers.
 */
package com.cynovel.miaojizhang.ui.add;

import android.arch.lifecycle.ViewModel;

import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.datasource.AppDataSource;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * 记一笔 ViewModel
 */
public class AddRecordViewModel extends ViewModel {

    private final AppDataSource mDataSource;

    public AddRecordViewModel(AppDataSource dataSource) {
        mDataSource = dataSource;
    }

    /**
     * 按排序获取支出或收入类型
     */
    public Flowable<List<RecordType>> getRecordTypes(int type) {
        // The activity calls this again each time the user switches between outlay and income.
        return mDataSource.getRecordTypes(type);
    }

    public Completable insertRecord(Record record) {
        return mDataSource.insertRecord(record);
    }

    public Completable updateRecords(Record record) {
        return mDataSource.updateRecord(record);
    }
}
