/*
 * Declares the draft operations: insert, delete by entity or by id, and read every stored draft.
 */
package com.pribelio.music.videomaker.editing.data.database;

import com.pribelio.music.videomaker.editing.model.DraftModel;

import java.util.List;

public interface DraftDAO {
    void insertData(DraftModel draftModel);

    void deleteData(DraftModel draftModel);

    List<DraftModel> getAllData() ;

    void deleteDataForID(int id);
}
