/*
 * Callback contract that delivers a list item click's integer position; nothing here limits its
 * range.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

public interface IonClickItemListToJoin {
     void onClickItemListToJoin(int position);
}
