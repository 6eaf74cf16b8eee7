/*
 * Lets the user reorder the currently selected images by dragging them in a two-column grid, or
 * open one of them in PictureEditImageActivity. Drags move the adapter data right away, lower
 * App.min_pos to the smallest index touched and set App.isBreak. An edit result writes the new
 * path into the ImageModel remembered at click time and replaces it in App's selection. Images
 * reported through removeItem are kept aside and appended back to the selection only on back; Save
 * closes without doing that. App.isEditModeEnable is true from initView until done runs.
 */
package com.pribelio.music.videomaker.editing.ui.arrange;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.databinding.ActivityArrangeImageBinding;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.ui.arrange.adapter.AdapterForArrangeImage;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ArrangeImageActivity extends BaseActivity<ActivityArrangeImageBinding, ArrangeImageViewModel> implements IClickEditImage {
    public App application;
    public AdapterForArrangeImage arrangeImageAdapter;
    public boolean isFromPreview = false;
    /**
     * Collects every model passed to removeItem, in order and with duplicates; onBackPressed
     * appends them all back to App's selected images.
     */
    List<ImageModel> removeImageList;
    /**
     * Remembers the item last clicked for editing; onActivityResult changes this object, so it
     * must still be the one being edited when the result arrives.
     */
    ImageModel imageData = new ImageModel();
    private Uri uri;
    /**
     * Drag-only callback: onMove accepts every target, and the actual move happens in onMoved.
     */
    ItemTouchHelper.Callback _ithCallback = new ItemTouchHelper.Callback() {
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drag in all four directions. No swipe flags are given, so onSwiped is never
            // triggered.
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            Log.e("action", "actionState " + actionState);
            // Idle means the drop has finished. A full rebind refreshes every cell after the
            // reorder.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                ArrangeImageActivity.this.arrangeImageAdapter.notifyDataSetChanged();
            }
        }

        // Returning true for every pair lets ItemTouchHelper call onMoved, where the adapter data
        // and min_pos are updated.
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return true;
        }

        public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
            ArrangeImageActivity.this.arrangeImageAdapter.moveDataInternal(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            // Keeps the lowest index touched by any drag, and it can only go down. For example,
            // with min_pos 5, a drag from 3 to 1 gives min(5, min(3, 1)) = 1.
            ArrangeImageActivity.this.application.min_pos = Math.min(ArrangeImageActivity.this.application.min_pos, Math.min(fromPos, toPos));
            App.isBreak = true;
        }

        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };

    /**
     * isEditModeEnable is true only while this screen is open.
     */
    private void done() {
        this.application.isEditModeEnable = false;
        // RESULT_OK is returned from both Save and back, since onBackPressed also goes through
        // done.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void bindViewModel() {
        mViewDataBinding.toolbarArrangeImage.btnSave.setOnClickListener(view -> {
            // At least two selected images are needed; with zero or one, Save only shows a toast
            // and the screen stays open.
            if (application.getSelectedImages().size() > 1) {
                done();
            } else {
                Toast.makeText(application, getString(R.string.Select_more_than), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void clickItem(ImageModel imageData, String uri, int pos) {
        Intent intent = new Intent(this, PictureEditImageActivity.class);
        intent.putExtra("editImage", uri);
        intent.putExtra("position", pos);
        this.imageData = imageData;
        startActivityForResult(intent, AppConstants.REQUEST_EDIT_IMAGE);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrange_image;
    }

    @Override
    protected ArrangeImageViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity across calls and
        // configuration changes; the field is set before it is returned.
        this.mViewModel = new ViewModelProvider(this).get(ArrangeImageViewModel.class);
        return this.mViewModel;
    }

    @Override
    protected void initView() {
        getWindow();
        removeImageList = new ArrayList<>();
        Utils.setStatusBarColor(this, R.color.video_maker_background);
        this.application = App.getInstance();
        this.isFromPreview = getIntent().hasExtra("extra_from_preview");
        // Raised here and lowered only in done.
        this.application.isEditModeEnable = true;
        mViewDataBinding.toolbarArrangeImage.btnSave.setVisibility(View.VISIBLE);
        mViewDataBinding.toolbarArrangeImage.btnOk.setVisibility(View.GONE);
        mViewDataBinding.toolbarArrangeImage.toolbar.setTitle(getString(R.string.Rearrange));
        mViewDataBinding.toolbarArrangeImage.toolbar.setTitleTextColor(getColor(R.color.white));
        setSupportActionBar(mViewDataBinding.toolbarArrangeImage.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mViewDataBinding.toolbarArrangeImage.toolbar.setNavigationIcon(R.drawable.ic_back_02);
        mViewDataBinding.toolbarArrangeImage.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The activity is passed twice: once as the context and once as the IClickEditImage
        // listener that receives clicks and removals.
        this.arrangeImageAdapter = new AdapterForArrangeImage(this, this);
        // Two columns, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mViewDataBinding.rvVideoAlbum.setLayoutManager(gridLayoutManager);
        mViewDataBinding.rvVideoAlbum.setItemAnimator(new DefaultItemAnimator());
        mViewDataBinding.rvVideoAlbum.setEmptyView(findViewById(R.id.list_empty));
        mViewDataBinding.rvVideoAlbum.setAdapter(this.arrangeImageAdapter);
        // Attaching the helper is what enables dragging; without it the callback above is never
        // used.
        new ItemTouchHelper(this._ithCallback).attachToRecyclerView(mViewDataBinding.rvVideoAlbum);
        // The banner is hidden only when all three hold: offline, purchased, and the
        // rearrange-banner preference on. Any other combination logs the event and requests a
        // banner, for example when online and purchased.
        if (!AppConstants.haveNetworkConnection(this) && AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsBannerRearrange(this)) {
            mViewDataBinding.banner.setVisibility(View.GONE);
        } else {
            FirebaseAnalyticsUtils.showAdsBannerRearrange();
            Admod.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the custom result code must match, and extras must be present,
        // before anything is changed.
        if (requestCode == AppConstants.REQUEST_EDIT_IMAGE && resultCode == AppConstants.RESULT_EDIT_IMAGE && data.getExtras() != null) {
            // String.valueOf turns a missing "uri_new" into the text "null" instead of throwing.
            String uri = String.valueOf(data.getExtras().get("uri_new"));
            ImageModel editedImage = this.imageData;
            if (editedImage != null) {
                editedImage.setImagePath(uri);
                // Puts the same updated model back at the returned position in App's selection;
                // the adapter then redraws only that one cell.
                this.application.replaceSelectedImage(data.getExtras().getInt("position"), imageData);
                AdapterForArrangeImage adapterForArrangeImage = this.arrangeImageAdapter;
                if (adapterForArrangeImage != null) {
                    adapterForArrangeImage.notifyItemChanged(data.getExtras().getInt("position"));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Removed images go back to the end of the selection, not to their old places, before
            // done finishes the activity.
            application.getSelectedImages().addAll(removeImageList);
            done();
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void removeItem(ImageModel imageModel) {
        // Only records the model; nothing is taken out of the selection here.
        removeImageList.add(imageModel);
    }
}
