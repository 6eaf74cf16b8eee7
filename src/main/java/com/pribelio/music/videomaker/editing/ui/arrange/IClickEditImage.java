/*
 * Grid callbacks: clickItem carries a model, its path and position, and removeItem a model.
 */
package com.pribelio.music.videomaker.editing.ui.arrange;

import com.pribelio.music.videomaker.editing.model.ImageModel;

public interface IClickEditImage {
    void clickItem(ImageModel imageData, String uri, int pos);

    void removeItem(ImageModel imageData);
}
