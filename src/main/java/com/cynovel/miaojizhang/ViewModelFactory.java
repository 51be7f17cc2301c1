/*
 * Creates the home, add-record and statistics ViewModels for a ViewModelProvider, handing each the
 * single AppDataSource given to the factory.
 */
package com.cynovel.miaojizhang;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cynovel.miaojizhang.datasource.AppDataSource;
import com.cynovel.miaojizhang.ui.add.AddRecordViewModel;
import com.cynovel.miaojizhang.ui.home.HomeViewModel;
import com.cynovel.miaojizhang.ui.statistics.StatisticsViewModel;

/**
 * 创建各页面的 ViewModel
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Every ViewModel this factory creates shares this data source, and it is never replaced after
     * construction.
     */
    private final AppDataSource mDataSource;

    public ViewModelFactory(AppDataSource dataSource) {
        mDataSource = dataSource;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The checks run in this order and the first match wins, so a supertype of several listed
        // classes gets the earliest one; an unlisted class falls through to the exception below.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mDataSource);
        } else if (modelClass.isAssignableFrom(AddRecordViewModel.class)) {
            return (T) new AddRecordViewModel(mDataSource);
        } else if (modelClass.isAssignableFrom(StatisticsViewModel.class)) {
            return (T) new StatisticsViewModel(mDataSource);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
