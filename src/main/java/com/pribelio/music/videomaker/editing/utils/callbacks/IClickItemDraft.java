package com.pribelio.music.videomaker.editing.utils.callbacks;

import com.pribelio.music.videomaker.editing.model.DraftModel;

/**
 * Taps on a draft row: the row itself, or its delete button.
 */
public interface IClickItemDraft {
    void onClickData(DraftModel draftModel);

    void onClickDelete(DraftModel draftModel);
}
