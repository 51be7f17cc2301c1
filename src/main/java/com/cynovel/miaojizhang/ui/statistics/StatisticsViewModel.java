/*
 * Forwards the statistics screen's three monthly queries to AppDataSource. They cover the overall
 * outlay and income totals, the daily totals for one type, and the per-category totals for one
 * type. Each method looks up the current user's id through Xutils.getuser with the given context,
 * then passes it along with any type.
 */
package com.cynovel.miaojizhang.ui.statistics;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.cynovel.miaojizhang.database.entity.DaySumMoneyBean;
import com.cynovel.miaojizhang.database.entity.SumMoneyBean;
import com.cynovel.miaojizhang.database.entity.TypeSumMoneyBean;
import com.cynovel.miaojizhang.datasource.AppDataSource;
import com.cynovel.miaojizhang.utill.Xutils;

import java.util.List;

import io.reactivex.Flowable;

/**
 * 统计 ViewModel：本月总额、每日总额、各类型总额
 */
public class StatisticsViewModel extends ViewModel {

    private final AppDataSource mDataSource;

    public StatisticsViewModel(AppDataSource dataSource) {
        mDataSource = dataSource;
    }

    public Flowable<List<SumMoneyBean>> getCurrentMonthSumMoney(Context context) {
        return mDataSource.getCurrentMonthSumMoney(Xutils.getuser(context).getId());
    }

    public Flowable<List<DaySumMoneyBean>> getCurrentMonthDaySumMoney(Context context, int type) {
        // The data source takes the type first and the user id second, the reverse of this
        // method's context-then-type order.
        return mDataSource.getCurrentMonthDaySumMoney(type, Xutils.getuser(context).getId());
    }

    public Flowable<List<TypeSumMoneyBean>> getCurrentMonthTypeSumMoney(Context context, int type) {
        return mDataSource.getCurrentMonthTypeSumMoney(type, Xutils.getuser(context).getId());
    }
}
