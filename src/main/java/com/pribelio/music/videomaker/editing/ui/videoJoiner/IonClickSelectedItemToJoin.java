/*
 * Callback contract that passes a selected item's integer position; any bounds check is left to
 * the implementer.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

public interface IonClickSelectedItemToJoin {
     void onClickSelectedItemToJoin(int position);
}
