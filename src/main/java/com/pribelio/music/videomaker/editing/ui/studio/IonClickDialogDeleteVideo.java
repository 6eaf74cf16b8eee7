/*
 * Button callbacks for CustomDialogDeleteVideo, called from its click listeners.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

public interface IonClickDialogDeleteVideo {
    void onClickBtnDeleteVideo();
    void onClickBtnCancel();
}
