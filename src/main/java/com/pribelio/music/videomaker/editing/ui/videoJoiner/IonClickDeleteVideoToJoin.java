/*
 * Callback contract that passes the integer position of a delete click to its implementer; any
 * bounds check is left to that implementer.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

public interface IonClickDeleteVideoToJoin {
     void onClickDeleteVideoToJoin(int position);
}
