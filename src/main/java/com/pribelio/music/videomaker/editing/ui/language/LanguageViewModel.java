/*
 * Empty view model for the language screen, adding nothing to BaseViewModel.
 */
package com.pribelio.music.videomaker.editing.ui.language;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

public class LanguageViewModel extends BaseViewModel{
}
