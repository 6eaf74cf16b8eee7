/*
 * Same data-binding base as BaseActivity, with one difference in onCreate: the locale is applied
 * only when the boolean "nativeLanguageSetting" in the private "MY_PRE" preferences is true. The
 * fixed order of inject, optional locale, super.onCreate, binding, initView and bindViewModel is
 * kept. mHandler, the findViewById overload and the onResume ad check behave as in BaseActivity.
 */
package com.pribelio.music.videomaker.editing.ui.base;

import android.content.SharedPreferences;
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

public abstract class BaseActivityV2<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    /**
     * Built during field initialisation on the constructing thread's looper. Returning false lets
     * the Handler's own handleMessage also run after executeHandler.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            executeHandler(msg);
            return false;
        }
    });
    /**
     * Assigned in onCreate before super.onCreate, and null until then.
     */
    private SharedPreferences sharedPreferences;
    protected String mCurrentTag = "BaseActivity.TAG";
    protected T mViewDataBinding;
    protected V mViewModel;

    /**
     * Binding errors are printed and rethrown, so initView never runs with a null mViewDataBinding.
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
     * Unchecked cast to the caller's type: a mismatch throws ClassCastException at the assignment.
     * A non-null listener with an id absent from the layout throws NullPointerException.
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
        performDependencyInjection();
        // Apply the saved locale only once the language has been chosen
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        // A missing key counts as false, so setLocale is skipped until the flag has been saved as
        // true.
        if (sharedPreferences.getBoolean("nativeLanguageSetting", false)) {
            SystemUtil.setLocale(this);
        }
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
