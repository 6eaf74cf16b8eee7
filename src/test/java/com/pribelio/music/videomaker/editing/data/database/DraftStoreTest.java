/*
 * Checks the drafts table through the DraftDAO of the AppDatabase singleton. Two drafts go in, and
 * getAllData must return them newest first with their first image, end time and photo list intact.
 * The two delete calls, one by id and one by entity, must each remove exactly one row.
 */
package com.pribelio.music.videomaker.editing.data.database;

import static org.junit.Assert.assertEquals;

import com.pribelio.music.videomaker.editing.model.DraftModel;
import com.pribelio.music.videomaker.editing.model.ImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The drafts store through AppDatabase. */
@RunWith(RobolectricTestRunner.class)
public class DraftStoreTest {

    @Test
    public void storesListsNewestFirstAndDeletesById() {
        DraftDAO drafts = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).draftDAO();
        drafts.insertData(draft("/photos/a.jpg", "00:04"));
        drafts.insertData(draft("/photos/b.jpg", "00:06"));

        // Both drafts were built with id 0 yet two rows must come back, so the id later passed to
        // deleteDataForID is the one read back here, not the one written.
        List<DraftModel> all = drafts.getAllData();
        assertEquals(2, all.size());
        // b was inserted second but is expected at index 0, because the order under test is newest
        // first, not insertion order.
        assertEquals("/photos/b.jpg", all.get(0).getImageFirst());
        assertEquals("/photos/a.jpg", all.get(1).getImageFirst());
        assertEquals("00:06", all.get(0).getTimeEnd());
        assertEquals(1, all.get(0).getList().size());

        drafts.deleteDataForID(all.get(0).getId());
        List<DraftModel> left = drafts.getAllData();
        assertEquals(1, left.size());
        assertEquals("/photos/a.jpg", left.get(0).getImageFirst());

        drafts.deleteData(left.get(0));
        assertEquals(0, drafts.getAllData().size());
    }

    /**
     * Each draft holds one photo whose path is also its first image, so getImageFirst and getList
     * can be checked against the same value.
     */
    private static DraftModel draft(String firstImage, String end) {
        ArrayList<ImageModel> photos = new ArrayList<>();
        ImageModel photo = new ImageModel();
        photo.setImagePath(firstImage);
        photos.add(photo);
        return new DraftModel(0, photos, "Shine", 1, 2, 2f, 0, null, null, null, 0,
                "2026-12-17", firstImage, end);
    }
}
