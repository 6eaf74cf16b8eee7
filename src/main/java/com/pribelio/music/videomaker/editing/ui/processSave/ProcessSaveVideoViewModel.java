/*
 * Adds no state or behaviour to BaseViewModel for the export progress screen.
 */
package com.pribelio.music.videomaker.editing.ui.processSave;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

public class ProcessSaveVideoViewModel extends BaseViewModel {
}
