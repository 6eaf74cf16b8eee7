/*
 * Base for activities whose layout is inflated through data binding and whose fields are filled by
 * Dagger's AndroidInjection. The final onCreate fixes the order: inject, apply the locale, call
 * super.onCreate, bind the layout to the view model, and then run the subclass hooks initView and
 * bindViewModel. Because of this order, those hooks can rely on mViewDataBinding and mViewModel
 * being set. Messages sent to mHandler go to executeHandler, and onResume reports the resume-ads
 * event when the saved flag allows it.
 */
package com.pribelio.music.videomaker.editing.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;

import dagger.android.AndroidInjection;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    /**
     * Created during field initialisation, so it uses the looper of the thread that builds the
     * activity. Returning false lets the Handler's own handleMessage run as well.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            executeHandler(msg);
            return false;
        }
    });
    protected String mCurrentTag = "BaseActivity.TAG";
    protected T mViewDataBinding;
    protected V mViewModel;

    /**
     * Binding errors are printed and rethrown, so creation fails at the point of the binding
     * error.
     */
    private void performDataBinding() {
        try {
            mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
            // Keep an existing view model, otherwise ask the subclass for one
            if (mViewModel == null) {
                mViewModel = getViewModel();
            }
            mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
            mViewDataBinding.executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void performDependencyInjection() {
        AndroidInjection.inject(this);
    }

    protected abstract void bindViewModel();

    protected void executeHandler(Message msg) {
    }

    /**
     * The result is cast unchecked to whatever type the caller assigns it to, so a wrong type
     * fails there with ClassCastException. An id missing from the layout, combined with a non-null
     * listener, throws NullPointerException.
     */
    public <T extends View> T findViewById(int id, View.OnClickListener event) {
        View view = super.findViewById(id);
        if (event != null) {
            view.setOnClickListener(event);
        }
        return (T) view;
    }

    protected abstract int getBindingVariable();

    protected abstract int getLayoutId();

    protected abstract V getViewModel();

    protected abstract void initView();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as AndroidInjection requires, so injected fields
        // exist before restored fragments attach.
        performDependencyInjection();
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        performDataBinding();
        initView();
        bindViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SharePrefUtils.getShowAdsResume(this)) {
            FirebaseAnalyticsUtils.showAdsResume();
        }
    }
}
