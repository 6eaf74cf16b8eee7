/*
 * Same shape as IonClickItemListToJoin but a distinct type with its own method name, so one class
 * can implement both separately.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

public interface IonClickItemListToJoin1 {
     void onClickItemListToJoin1(int position);
}
