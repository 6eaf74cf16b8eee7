/*
 * Callback with no arguments; each implementer supplies the work that runs when handleMessage is
 * invoked.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

public interface IonHandleMessage {
     void handleMessage();
}
