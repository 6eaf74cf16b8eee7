/*
 * Supplies the edit-video view model, which is BaseViewModel bound to EditVideoNavigator and adds
 * no members.
 */
package com.pribelio.music.videomaker.editing.ui.newvideo;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

public class EditVideoViewModel extends BaseViewModel<EditVideoNavigator> {
}
