/*
 * Empty splash view model, obtained by SplashActivity through ViewModelProvider.
 */
package com.pribelio.music.videomaker.editing.ui.splash;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
}
