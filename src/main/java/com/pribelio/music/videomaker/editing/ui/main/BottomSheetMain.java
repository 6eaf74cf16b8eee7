/*
 * Bottom sheet menu on the main screen. Each of its three wired options starts an activity from
 * the host and then dismisses the sheet. Views are looked up in setupDialog after the layout is
 * set as the dialog content, so they exist only from then on. The host activity comes from the
 * constructor and is replaced in onCreate with the attached activity.
 */
package com.pribelio.music.videomaker.editing.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.Helper;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity;

public class BottomSheetMain extends BottomSheetDialogFragment {
    LinearLayout layoutCreateVideo;
    LinearLayout llVideoCutter;
    LinearLayout llVideoJoiner;
    LinearLayout llStudio;
    LinearLayout llShareApp;
    Activity activity;

    public BottomSheetMain(Activity activity) {
        this.activity = activity;
    }

    /**
     * The form the framework uses when it recreates the sheet, e.g. after a rotation; onCreate then
     * takes the new host as activity.
     */
    public BottomSheetMain() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites any value from the constructor, so both constructors end up using the
        // activity the fragment is attached to.
        activity = requireActivity();
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // Setting the container behind the inflated layout to transparent lets only the layout's
        // own background show.
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_main, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        layoutCreateVideo = dialog.findViewById(R.id.layout_create_video);
        llVideoCutter = dialog.findViewById(R.id.llVideoCutter);
        llVideoJoiner = dialog.findViewById(R.id.llVideoJoiner);
        llStudio = dialog.findViewById(R.id.ll_studio);
        llShareApp = dialog.findViewById(R.id.ll_share_app);
        layoutCreateVideo.setOnClickListener(view ->

        {
            // Clears the app-wide music selection, so picture selection starts with no music set.
            App.getInstance().setMusicModel(null);
            startActivity(new Intent(activity, PictureSelectActivity.class));
            this.dismiss();
        });

        llVideoCutter.setOnClickListener(view -> {
            // The static Helper.ModuleId is set before the launch, 1 for the cutter and 6 for the
            // joiner below.
            Helper.ModuleId = 1;
            startActivity(new Intent(activity, CutVideoActivity.class));
            this.dismiss();
        });

        llVideoJoiner.setOnClickListener(view -> {
            Helper.ModuleId = 6;
            startActivity(new Intent(activity, MergeVideoActivity.class));
            this.dismiss();
        });


    }
}
