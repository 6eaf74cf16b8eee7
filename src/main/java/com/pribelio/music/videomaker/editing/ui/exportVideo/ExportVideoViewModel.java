/*
 * Empty view model for the export screen, adding nothing to BaseViewModel.
 */
package com.pribelio.music.videomaker.editing.ui.exportVideo;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

public class ExportVideoViewModel extends BaseViewModel{
}
