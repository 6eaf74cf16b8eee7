package com.pribelio.music.videomaker.editing.ui.editImage;

import android.widget.SeekBar;
import com.pribelio.music.videomaker.editing.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import android.app.Dialog;
import android.widget.EditText;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceImagesMedia.class)
public class DebugTmpTest {
    @Test
    public void panels() throws Exception {
        PictureEditImageActivity editor = EditScreens.openEditor(EditScreens.photo(400, 300));
        EditScreens.tap(editor, R.id.rvOptions, 1);
        ((SeekBar) editor.findViewById(R.id.sbAdjust)).setProgress(220);
        EditScreens.idle();
        EditScreens.save(editor.getWindow().getDecorView(), "dbg-adjust");
        editor.findViewById(R.id.imgDoneAdjust).performClick();
        EditScreens.idle();
        EditScreens.tap(editor, R.id.rvOptions, 4);
        EditScreens.tap(editor, R.id.rvEmoji, 3);
        EditScreens.save(editor.getWindow().getDecorView(), "dbg-sticker");
        EditScreens.tap(editor, R.id.rvOptions, 3);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_txt)).setText("Summer trip");
        input.findViewById(R.id.tv_done).performClick();
        EditScreens.idle();
        EditScreens.save(editor.getWindow().getDecorView(), "dbg-text-fonts");
        editor.findViewById(R.id.imgAlignment).performClick();
        EditScreens.idle();
        editor.findViewById(R.id.iv_bold).performClick();
        editor.findViewById(R.id.ivAlignLeft).performClick();
        EditScreens.idle();
        EditScreens.save(editor.getWindow().getDecorView(), "dbg-text-align");
        editor.findViewById(R.id.imgDoneText).performClick();
        EditScreens.idle();
        EditScreens.save(editor.getWindow().getDecorView(), "dbg-text-done");
    }
}
