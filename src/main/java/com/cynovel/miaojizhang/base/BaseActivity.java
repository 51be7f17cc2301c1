/*
 * Subclasses supply only a layout id and an onInit body, and by the time onInit runs, context and
 * the binding from getDataBinding() are already set.
 */
package com.cynovel.miaojizhang.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 数据绑定的基类：内容来自 getLayoutId()，之后调用 onInit；订阅放进 mDisposable，页面销毁时一并取消。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    /**
     * Once this CompositeDisposable is disposed in onDestroy, RxJava disposes anything added to it
     * afterwards at once.
     */
    protected CompositeDisposable mDisposable = new CompositeDisposable();
    private ViewDataBinding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Sets the content view and keeps the binding for getDataBinding(), and it must run before
        // onInit so the binding exists there.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        onInit(savedInstanceState);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void onInit(Bundle savedInstanceState);

    public ViewDataBinding getDataBinding() {
        return mDataBinding;
    }

    public View inflate(@LayoutRes int layoutId) {
        // With a null parent, the layout_ attributes on the inflated root from XML are not
        // applied.
        return getLayoutInflater().inflate(layoutId, null);
    }

    @Override
    protected void onDestroy() {
        mDisposable.dispose();
        super.onDestroy();
    }
}
