/*
 * Drives the photo picker, the arrange screen and SelectPhotoActivity against a media store
 * holding three test photos in two folders, acting through view clicks and synthetic touch events.
 * Results are read back from App's shared selected-image list, the next started activity, the
 * latest toast and the Next button's enabled state. Device.install runs before every test, and
 * threePhotosInTwoFolders must run before any screen is built, so the photos exist when that
 * screen loads.
 */
package com.pribelio.music.videomaker.editing.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageActivity;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;
import com.pribelio.music.videomaker.editing.ui.selectphoto.SelectPhotoActivity;
import com.pribelio.music.videomaker.editing.ui.selectphoto.SelectPhotoViewModel;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;
import com.pribelio.music.videomaker.editing.utils.selectphoto.FolderPhoto;

import com.pribelio.music.videomaker.editing.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pick photos from the media store, and arrange them. */
@RunWith(RobolectricTestRunner.class)
public class PickAndArrangeTest {
    @Before
    public void install() {
        Device.install();
    }

    /**
     * Storage is granted before the media store and photos are set up. The returned order (sea,
     * sun, cake) is the selection order that the arrange tests use.
     */
    private static File[] threePhotosInTwoFolders() throws Exception {
        Device.grantStorage();
        Device.mediaStore();
        File[] holiday = Device.photos("Holiday", 0xFF3366CC, "sea.jpg", "sun.jpg");
        File[] party = Device.photos("Party", 0xFFCC3366, "cake.jpg");
        return new File[]{holiday[0], holiday[1], party[0]};
    }

    private static List<String> selectedPaths() {
        List<String> paths = new ArrayList<>();
        for (ImageModel image : App.getInstance().getSelectedImages()) {
            paths.add(image.getImagePath());
        }
        return paths;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * first wait for the list's child count.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Main's Create → the picker lists both folders and "All media"; two photos and Next → the maker. */
    @Test
    public void pickTwoPhotosAndGoToTheMaker() throws Exception {
        threePhotosInTwoFolders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearCreateV0).performClick();
        PictureSelectActivity picker = Device.next(main, PictureSelectActivity.class);
        View next = picker.findViewById(R.id.btnNext);
        TextView count = picker.findViewById(R.id.tvImageCount);

        picker.findViewById(R.id.txtFolderName).performClick();
        RecyclerView folders = picker.findViewById(R.id.rvAlbum);
        // Three rows means All media plus the two folders. The test waits for row 2's name text,
        // not just its view, because a row can exist before its name is bound.
        Device.waitFor(() -> folders.getChildCount() == 3
                && !((TextView) row(folders, 2).findViewById(R.id.txtFolderName)).getText().toString().isEmpty());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(((TextView) row(folders, i).findViewById(R.id.txtFolderName)).getText().toString());
        }
        assertEquals("All media", names.get(0));
        assertTrue(names.containsAll(Arrays.asList("Holiday", "Party")));
        Device.save(picker, "shell-picker-folders");

        // Row 0 is All media, so the grid below must show all three photos.
        row(folders, 0).performClick();
        RecyclerView photos = picker.findViewById(R.id.rvImageAlbum);
        Device.waitFor(() -> photos.getChildCount() == 3);
        // Next stays off with no photo and with one, and comes on at two, so the picker's minimum
        // selection is two.
        assertFalse(next.isEnabled());
        row(photos, 0).findViewById(R.id.cvPhoto).performClick();
        assertFalse(next.isEnabled());
        row(photos, 2).findViewById(R.id.cvPhoto).performClick();
        assertTrue(next.isEnabled());
        // The count label must read the choose_footage string filled in with 2.
        assertEquals(picker.getString(R.string.choose_footage, 2), count.getText().toString());
        RecyclerView strip = picker.findViewById(R.id.rvSelectedImagesList);
        Device.waitFor(() -> strip.getChildCount() == 2
                && ((ImageView) row(strip, 1).findViewById(R.id.imgPhotoSelected)).getDrawable() != null);
        Device.save(picker, "shell-picker-photos");
        // The expected paths are read from App's All media list at the tapped positions 0 and 2,
        // rather than assumed from the order the files were written.
        List<String> picked = Arrays.asList(App.getInstance().getImageByAlbum(App.ALL_MEDIA_ID).get(0).getImagePath(),
                App.getInstance().getImageByAlbum(App.ALL_MEDIA_ID).get(2).getImagePath());

        next.performClick();
        assertEquals(VideoMakerActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // The selection handed to the maker must keep the tap order.
        assertEquals(picked, selectedPaths());
    }

    /** Clear all empties the strip and Next is off again. */
    @Test
    public void clearAllEmptiesTheStrip() throws Exception {
        threePhotosInTwoFolders();
        // This picker is built directly rather than from Main, and no folder is tapped, so App's
        // folder list is loaded first.
        App.getInstance().getFolderList();
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        RecyclerView photos = picker.findViewById(R.id.rvImageAlbum);
        Device.waitFor(() -> photos.getChildCount() == 3);
        row(photos, 0).findViewById(R.id.cvPhoto).performClick();
        row(photos, 1).findViewById(R.id.cvPhoto).performClick();
        assertTrue(picker.findViewById(R.id.btnNext).isEnabled());

        // Clear all must empty App's current selection, switch Next off and show the empty-strip
        // image.
        picker.findViewById(R.id.txtClearAll).performClick();
        assertEquals(0, App.getInstance().getCurrentSelectedImages().size());
        assertFalse(picker.findViewById(R.id.btnNext).isEnabled());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.imgNoSelectedPhoto).getVisibility());
    }

    /** Drags the row at {@code from} onto the row at {@code to} with a long press, as a finger would. */
    private static void drag(RecyclerView grid, int from, int to) {
        View a = row(grid, from), b = row(grid, to);
        // The drag starts at the centre of the source row, in the list's own coordinates as getX
        // and getY give them.
        float x0 = a.getX() + a.getWidth() / 2f, y0 = a.getY() + a.getHeight() / 2f;
        // 3 dp past the target's centre: the helper drops over a row once the dragged one passes
        // its edge, and it scrolls (endlessly, under a paused clock) once it passes the list's.
        float past = 3 * grid.getResources().getDisplayMetrics().density;
        // signum gives the direction of travel on each axis. Dragging row 2 to row 0 in one line,
        // the target lies left, so x1 ends 3 dp left of the target's centre. On an axis where the
        // two rows are level, signum is 0 and no offset is added.
        float x1 = b.getX() + b.getWidth() / 2f + Math.signum(b.getX() - a.getX()) * past;
        float y1 = b.getY() + b.getHeight() / 2f + Math.signum(b.getY() - a.getY()) * past;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // 700 ms on the paused main-looper clock lets the long press register before any movement.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // Ten equal steps 50 ms apart, as a finger moves, rather than one jump. Step i is at i/10
        // of the way, so step 10 lands exactly on x1, y1.
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The up event at the end point drops the row. A second of idling lets pending work run
        // before the caller reads the order.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Adds each file to App's selected images in array order, then builds the arrange screen on
     * that selection.
     */
    private static ArrangeImageActivity arrangeThree(File[] files) {
        for (File file : files) {
            App.getInstance().addSelectedImage(new ImageModel(file.getPath()));
        }
        return Robolectric.buildActivity(ArrangeImageActivity.class).setup().get();
    }

    /** Dragging the last photo to the front and Save gives that order, with RESULT_OK. */
    @Test
    public void arrangeMovesTheLastPhotoToTheFront() throws Exception {
        File[] files = threePhotosInTwoFolders();
        ArrangeImageActivity arrange = arrangeThree(files);
        RecyclerView grid = arrange.findViewById(R.id.rv_video_album);
        Device.waitFor(() -> grid.getChildCount() == 3
                && ((ImageView) row(grid, 2).findViewById(R.id.ivThumb)).getDrawable() != null);
        Device.save(arrange, "shell-arrange");

        // Cake, the row at index 2, dropped on row 0 must give cake, sea, sun: the dragged photo
        // goes in front and the others shift back one place.
        drag(grid, 2, 0);
        arrange.findViewById(R.id.btnSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(arrange).getResultCode());
        assertEquals(Arrays.asList(files[2].getPath(), files[0].getPath(), files[1].getPath()), selectedPaths());
    }

    /** A photo can be removed while more than two stay. */
    @Test
    public void removingStopsAtTwoPhotos() throws Exception {
        File[] files = threePhotosInTwoFolders();
        ArrangeImageActivity arrange = arrangeThree(files);
        RecyclerView grid = arrange.findViewById(R.id.rv_video_album);
        Device.waitFor(() -> grid.getChildCount() == 3);
        // Remove is tapped on row 0 twice. The first tap takes sea and leaves two photos. The
        // second must be refused, leaving sun and cake, with the Select_more_than toast as proof.
        row(grid, 0).findViewById(R.id.ivRemove).performClick();
        Device.waitFor(() -> grid.getChildCount() == 2);
        row(grid, 0).findViewById(R.id.ivRemove).performClick();

        assertEquals(Arrays.asList(files[1].getPath(), files[2].getPath()), selectedPaths());
        assertEquals(arrange.getString(R.string.Select_more_than), ShadowToast.getTextOfLatestToast());
    }

    /** SelectPhotoActivity opens and its view model lists the albums, "all" first. */
    @Test
    public void selectPhotoOpensAndListsAlbums() throws Exception {
        threePhotosInTwoFolders();
        SelectPhotoActivity screen = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        // The view model comes from the activity's own ViewModelProvider, so it is the instance
        // scoped to that screen.
        SelectPhotoViewModel model = new ViewModelProvider(screen).get(SelectPhotoViewModel.class);
        Device.waitFor(() -> model.getListFolderPhoto().getValue() != null);
        List<FolderPhoto> albums = model.getListFolderPhoto().getValue();
        // Three albums are the all entry plus Holiday and Party. The all entry comes first and
        // holds all three photos.
        assertEquals(3, albums.size());
        assertTrue(albums.get(0).isAll());
        assertEquals(3, albums.get(0).getListItem().size());
        Device.save(screen, "shell-select-photo");
    }
}
