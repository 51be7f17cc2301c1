/*
 * Forwards home-screen requests to AppDataSource: setting up record types, loading this month's
 * records and per-type sums, and deleting a record. The monthly queries are scoped to the user id
 * that Xutils.getuser returns for the given context, looked up on each call.
 */
package com.cynovel.miaojizhang.ui.home;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.database.entity.SumMoneyBean;
import com.cynovel.miaojizhang.datasource.AppDataSource;
import com.cynovel.miaojizhang.utill.Xutils;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * 主页 ViewModel
 */
public class HomeViewModel extends ViewModel {

    private final AppDataSource mDataSource;

    public HomeViewModel(AppDataSource dataSource) {
        mDataSource = dataSource;
    }

    public Completable initRecordTypes() {
        return mDataSource.initRecordTypes();
    }

    public Flowable<List<RecordWithType>> getCurrentMonthRecordWithTypes(Context context) {
        // The user id is read when the Flowable is built, so a later change of current user needs
        // a new call.
        return mDataSource.getCurrentMonthRecordWithTypes(Xutils.getuser(context).getId());
    }

    public Flowable<List<SumMoneyBean>> getCurrentMonthSumMoney(Context context) {
        return mDataSource.getCurrentMonthSumMoney(Xutils.getuser(context).getId());
    }

    public Completable deleteRecord(RecordWithType record) {
        return mDataSource.deleteRecord(record);
    }
}
