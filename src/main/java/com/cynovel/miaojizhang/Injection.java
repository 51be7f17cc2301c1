/*
 * Builds a new ViewModelFactory on each call, backed by a new AppDataSource over the one shared
 * AppDatabase instance.
 */
package com.cynovel.miaojizhang;

import com.cynovel.miaojizhang.database.AppDatabase;
import com.cynovel.miaojizhang.datasource.AppDataSource;

/**
 * 提供 ViewModel 工厂
 */
public class Injection {

    public static ViewModelFactory provideViewModelFactory() {
        return new ViewModelFactory(new AppDataSource(AppDatabase.getInstance()));
    }
}
