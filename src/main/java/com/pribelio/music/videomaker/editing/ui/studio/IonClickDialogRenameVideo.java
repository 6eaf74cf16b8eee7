/*
 * Callbacks for CustomDialogRenameVideo; path receives the raw text typed into its field.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

public interface IonClickDialogRenameVideo {
    void onClickBtnRenameVideo(String path);
    void onClickBtnCancel();
}
