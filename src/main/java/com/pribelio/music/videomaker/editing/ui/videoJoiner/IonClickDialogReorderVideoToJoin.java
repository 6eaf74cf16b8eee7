/*
 * Callback contract with no arguments that signals a reorder dialog click to its implementer.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

public interface IonClickDialogReorderVideoToJoin {
     void onClickDialogReorderVideoToJoin();
}
