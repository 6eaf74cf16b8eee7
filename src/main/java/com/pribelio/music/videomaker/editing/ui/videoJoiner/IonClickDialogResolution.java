/*
 * Four separate callbacks with no arguments; the implementer decides what each of onClickRb1 to
 * onClickRb4 does.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

public interface IonClickDialogResolution {
    void onClickRb1();
    void onClickRb2();
    void onClickRb3();
    void onClickRb4();
}
