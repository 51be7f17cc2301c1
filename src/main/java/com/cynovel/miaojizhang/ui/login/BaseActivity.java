/*
 * Base for xUtils-injected screens. onCreate stores the context and a database from
 * Xutils.initDbConfiginit, then calls initData before initListener. Listeners can therefore rely
 * on data set up first, and both methods can use db.
 */
package com.cynovel.miaojizhang.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cynovel.miaojizhang.utill.Xutils;

import org.xutils.DbManager;

/**
 * 注册、历史记录等界面的基类。子类在调用 super.onCreate 之前已由 xUtils 注入布局和控件，
 * 这里只准备上下文和数据库，然后依次调用 initData 和 initListener。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context myContext;
    protected DbManager db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myContext = this;
        db = Xutils.initDbConfiginit();
        initData();
        initListener();
    }

    protected abstract void initData();

    protected abstract void initListener();
}
