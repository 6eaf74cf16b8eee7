/*
 * Adds no state or behaviour to BaseViewModel for the settings screen.
 */
package com.pribelio.music.videomaker.editing.ui.setting;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

public class SettingViewModel extends BaseViewModel {
}
