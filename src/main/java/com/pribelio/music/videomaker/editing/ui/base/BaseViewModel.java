/*
 * Base view model that holds loading and load-error flags as ObservableBoolean for data binding,
 * plus a CompositeDisposable that onCleared disposes so subscriptions end with the view model. It
 * also keeps the navigator through a WeakReference.
 */
package com.pribelio.music.videomaker.editing.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {
  private final ObservableBoolean mIsLoading = new ObservableBoolean(false);
  private final ObservableBoolean mIsLoadError = new ObservableBoolean(false);
  private WeakReference<N> mNavigator;
  public CompositeDisposable compositeDisposable = new CompositeDisposable();

  protected BaseViewModel() {
  }

  @Override
  protected void onCleared() {
    compositeDisposable.dispose();
    super.onCleared();
  }

  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  public void setIsLoading(boolean isLoading) {
    mIsLoading.set(isLoading);
  }

  public ObservableBoolean getIsLoadError() {
    return mIsLoadError;
  }

  protected void setIsLoadError(boolean isLoadError) {
    mIsLoadError.set(isLoadError);
  }

  public void setNavigator(N navigator) {
    this.mNavigator = new WeakReference<>(navigator);
  }

  /**
   * mNavigator is null until setNavigator is called, and get may return null once the navigator
   * has been garbage collected.
   */
  protected N getNavigator() {
    return mNavigator.get();
  }
}
