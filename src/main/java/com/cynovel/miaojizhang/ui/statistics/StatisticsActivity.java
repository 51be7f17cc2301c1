/*
 * Fills the current month's statistics screen from StatisticsViewModel. onInit inflates the bill
 * and reports layouts into their containers, then starts four independent subscriptions: the
 * outlay and income totals, daily outlay, daily income, and the per-type sums. Each one queries on
 * the io scheduler, renders on the main thread and reports failures through onError. The
 * subscriptions are held in mDisposable from the base activity.
 */
package com.cynovel.miaojizhang.ui.statistics;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.cynovel.miaojizhang.Injection;
import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.base.BaseActivity;
import com.cynovel.miaojizhang.database.entity.DaySumMoneyBean;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.SumMoneyBean;
import com.cynovel.miaojizhang.database.entity.TypeSumMoneyBean;
import com.cynovel.miaojizhang.databinding.ActivityStatisticsBinding;
import com.cynovel.miaojizhang.databinding.FragmentBillBinding;
import com.cynovel.miaojizhang.databinding.FragmentReportsBinding;
import com.cynovel.miaojizhang.databinding.ItemReportBinding;
import com.cynovel.miaojizhang.utill.BigDecimalUtil;
import com.cynovel.miaojizhang.utill.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 本月统计：上半部分（fragment_bill）是本月支出、收入总额和每日支出、收入；
 * 下半部分（fragment_reports）是各类型的金额和笔数，支出在前、收入在后，各自金额大的在前。
 */
public class StatisticsActivity extends BaseActivity {

    private static final String TAG = StatisticsActivity.class.getSimpleName();
    private StatisticsViewModel mViewModel;
    private FragmentBillBinding mBillBinding;
    private FragmentReportsBinding mReportsBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        ActivityStatisticsBinding binding = (ActivityStatisticsBinding) getDataBinding();
        // 两部分直接填进各自的容器
        mBillBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_bill, binding.flBill, true);
        mReportsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_reports, binding.flReports, true);
        mViewModel = ViewModelProviders.of(this, Injection.provideViewModelFactory()).get(StatisticsViewModel.class);
        // Each call owns its own subscription, so one failed query leaves the other sections as
        // they were.
        getSumMoney();
        getDaySumMoney(RecordType.TYPE_OUTLAY, mBillBinding.tvDayOutlay);
        getDaySumMoney(RecordType.TYPE_INCOME, mBillBinding.tvDayIncome);
        getTypeSumMoney();
    }

    /**
     * 本月支出和收入总额，没有记录的一方显示 0
     */
    private void getSumMoney() {
        mDisposable.add(mViewModel.getCurrentMonthSumMoney(this).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            // These defaults cover a type with no records this month. If the list held two beans
            // of the same type, the later one would win.
            String outlay = "0";
            String income = "0";
            for (SumMoneyBean bean : data) {
                // Beans with any other type value are ignored.
                if (bean.type == RecordType.TYPE_OUTLAY) {
                    outlay = BigDecimalUtil.fen2Yuan(bean.sumMoney);
                } else if (bean.type == RecordType.TYPE_INCOME) {
                    income = BigDecimalUtil.fen2Yuan(bean.sumMoney);
                }
            }
            mBillBinding.tvBillOutlay.setText(outlay);
            mBillBinding.tvBillIncome.setText(income);
        }, this::onError));
    }

    /**
     * 每日合计，一天一行："yyyy-MM-dd  12.50"
     */
    private void getDaySumMoney(int type, TextView textView) {
        // Daily outlay and income share this method: type selects the query and textView the
        // target.
        mDisposable.add(mViewModel.getCurrentMonthDaySumMoney(this, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            // A formatter is made for each emission. An empty list leaves the text view blank.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            StringBuilder text = new StringBuilder();
            for (DaySumMoneyBean bean : data) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                // Two spaces separate the date from the amount, with one day per line and no
                // trailing newline.
                text.append(format.format(bean.time)).append("  ").append(BigDecimalUtil.fen2Yuan(bean.daySumMoney));
            }
            textView.setText(text);
        }, this::onError));
    }

    /**
     * 各类型合计：支出类型在前，收入类型在后，查询已按金额从大到小排好
     */
    private void getTypeSumMoney() {
        // combineLatest emits only after both type queries have emitted once. It then emits again
        // whenever either changes, each time pairing the newest lists.
        mDisposable.add(Flowable.combineLatest(
                mViewModel.getCurrentMonthTypeSumMoney(this, RecordType.TYPE_OUTLAY),
                mViewModel.getCurrentMonthTypeSumMoney(this, RecordType.TYPE_INCOME),
                (outlay, income) -> {
                    // Copying the outlay list leaves the source list untouched while the income
                    // rows are appended after it.
                    List<TypeSumMoneyBean> all = new ArrayList<>(outlay);
                    all.addAll(income);
                    return all;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            // Old rows are cleared first, so each emission rebuilds the list instead of adding to
            // it.
            mReportsBinding.llReports.removeAllViews();
            for (TypeSumMoneyBean bean : data) {
                ItemReportBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_report,
                        mReportsBinding.llReports, true);
                item.setTypeSumMoney(bean);
                item.executePendingBindings();
            }
            // The layout's isDataShow flag gets false only when both type lists are empty.
            mReportsBinding.setIsDataShow(data.size() > 0);
            mReportsBinding.executePendingBindings();
        }, this::onError));
    }

    private void onError(Throwable throwable) {
        // All four subscriptions share this handler, so a failure shows one generic toast without
        // saying which section failed.
        ToastUtils.show(R.string.stats_toast_fail);
        Log.e(TAG, "统计数据获取失败", throwable);
    }
}
