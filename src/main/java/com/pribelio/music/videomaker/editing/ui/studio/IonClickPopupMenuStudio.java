/*
 * Actions reported by the studio popup menu for one video, identified by file path and position;
 * onClickSaveToLocalFile may throw IOException, which its callers must handle.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import java.io.IOException;

public interface IonClickPopupMenuStudio {
    void onClickShare(String path);
    void onClickRename(String path, int pos);
    void onClickDelete(String path, int pos);
    void onClickSaveToLocalFile(String path, int position) throws IOException;
}
