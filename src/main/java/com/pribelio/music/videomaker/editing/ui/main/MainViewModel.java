/*
 * Empty view model obtained by the home screen through ViewModelProvider.
 */
package com.pribelio.music.videomaker.editing.ui.main;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
}
