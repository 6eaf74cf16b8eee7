/*
 * Declares one callback, onClickAddItemRearrange, with no arguments or result.
 */
package com.pribelio.music.videomaker.editing.ui.arrange;

public interface IonClickAddItemRearrange {
    void onClickAddItemRearrange();
}
