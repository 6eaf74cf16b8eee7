/*
 * Declares an empty package-private navigator interface that EditVideoActivity implements and
 * EditVideoViewModel is typed on.
 */
package com.pribelio.music.videomaker.editing.ui.newvideo;

interface EditVideoNavigator {
}
