/*
 * Empty view model for the photo picker, adding nothing to BaseViewModel.
 */
package com.pribelio.music.videomaker.editing.ui.picture;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

public class PictureSelectViewModel extends BaseViewModel {
}
