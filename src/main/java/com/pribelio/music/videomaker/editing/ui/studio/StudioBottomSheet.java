/*
 * A bottom-sheet dialog offering rename, save-to-local, share and delete for a project, passing
 * each tap to the OnCallBackStudioBottomSheet given at construction. The constructor sets the
 * layout and onCreate attaches the listeners. Each action has an icon and a label, and both send
 * the same callback.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pribelio.music.videomaker.editing.R;

public class StudioBottomSheet extends BottomSheetDialog {

    private Context context;
    private OnCallBackStudioBottomSheet onCallBackStudioBottomSheet;

    public StudioBottomSheet(Context context, OnCallBackStudioBottomSheet onCallBackStudioBottomSheet) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        this.context = context;

        // The title feature is requested before setContentView because Android requires window
        // features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_project_detail_bottom_sheet);
        this.onCallBackStudioBottomSheet = onCallBackStudioBottomSheet;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imgRename = findViewById(R.id.imgRename);
        ImageView imgSave = findViewById(R.id.imgSave);
        ImageView imgShare = findViewById(R.id.imgShare);
        ImageView imgDelete = findViewById(R.id.imgDelete);

        TextView txtRename = findViewById(R.id.txtRename);
        TextView txtSave = findViewById(R.id.txtSave);
        TextView txtShare = findViewById(R.id.txtShare);
        TextView txtDelete = findViewById(R.id.txtDelete);

        // Each view is null-checked, so a layout that lacks one of them leaves that view without a
        // listener instead of throwing.
        if (imgRename != null) {
            imgRename.setOnClickListener(v -> onCallBackStudioBottomSheet.onActionRename());
        }
        if (imgSave != null) {
            // The save icon and label both go to onActionShareToLocalFile.
            imgSave.setOnClickListener(v -> onCallBackStudioBottomSheet.onActionShareToLocalFile());
        }
        if (imgShare != null) {
            imgShare.setOnClickListener(v -> onCallBackStudioBottomSheet.onActionShare());
        }
        if (imgDelete != null) {
            imgDelete.setOnClickListener(v -> onCallBackStudioBottomSheet.onActionDelete());
        }

        if (txtRename != null) {
            txtRename.setOnClickListener(v -> onCallBackStudioBottomSheet.onActionRename());
        }
        if (txtSave != null) {
            txtSave.setOnClickListener(v -> onCallBackStudioBottomSheet.onActionShareToLocalFile());
        }
        if (txtShare != null) {
            txtShare.setOnClickListener(v -> onCallBackStudioBottomSheet.onActionShare());
        }
        if (txtDelete != null) {
            txtDelete.setOnClickListener(v -> onCallBackStudioBottomSheet.onActionDelete());
        }

    }

    /**
     * Implemented by the caller to act on the chosen item, with one call per tap. Nothing in this
     * class dismisses the sheet, so the implementer closes it if needed.
     */
    public interface OnCallBackStudioBottomSheet {
        void onActionRename();

        void onActionShareToLocalFile();

        void onActionShare();

        void onActionDelete();
    }
}
