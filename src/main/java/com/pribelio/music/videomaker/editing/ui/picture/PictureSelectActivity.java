/*
 * Lets the user pick photos for a video from albums kept in the App singleton, showing an album
 * list, a four-column photo grid and a horizontal strip of chosen photos. The selection itself
 * lives in App: the adapters and click handlers change or read it, and checkCountOfPhotoSelected
 * then re-derives the empty placeholder, the Next button and the Clear all button from its size.
 * initView builds the folder list and the three adapters that bindViewModel wires to the lists, so
 * initView must run first. Intent extras pick the exit path: Next either opens VideoMakerActivity
 * or returns RESULT_OK, and Back either finishes or restarts MainActivity.
 */
package com.pribelio.music.videomaker.editing.ui.picture;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.databinding.ActivityPictureSelectBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.createVideo.themes.THEMES;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.selectphoto.adapter.FolderAdapter;
import com.pribelio.music.videomaker.editing.ui.selectphoto.adapter.PhotoAdapter;
import com.pribelio.music.videomaker.editing.ui.selectphoto.adapter.PhotoSelectedHorizontalAdapter;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class PictureSelectActivity extends BaseActivity<ActivityPictureSelectBinding, PictureSelectViewModel> {
    private static final String TAG = "BaseActivity";
    /**
     * Album keys read from App.getAllAlbum() in initView and turned into folderObjects in key
     * order, except that the sentinel key is moved to the head.
     */
    private ArrayList<String> folderIds;
    /**
     * Set in onPause so that onResume can tell a return from a pause apart from the first resume.
     */
    boolean isPause = false;
    /**
     * True whenever the launching intent carries "extra_from_preview", whatever its value; only
     * then does removing a photo from the strip lower App.min_pos.
     */
    public boolean isFromPreview = false;
    /**
     * When true, Next launches VideoMakerActivity itself and Back simply finishes.
     */
    public boolean isMain = false;
    /**
     * When true, Next is always enabled and skips the minimum-count check.
     */
    public boolean isFromVideo = false;
    private FolderAdapter folderAdapter;
    private PhotoAdapter photoAdapter;
    private PhotoSelectedHorizontalAdapter selectedImageAdapter;
    public App application = App.getInstance();
    private ArrayList<FolderObject> folderObjects;


    /**
     * Merges the working selection into App's selected list; the clear comes last so the current
     * list is handed over before it is emptied.
     */
    private void addListCurrentToSelectedListAndResetState() {
        application.resetStateImageModel();
        application.addCurrentListToSelectedList(application.getCurrentSelectedImages());
        application.clearCurrentSelectedImageList();
    }

    /**
     * Shows the placeholder image instead of the strip when nothing is selected, then refreshes
     * both buttons, so call it after any change to the selection.
     */
    private void checkCountOfPhotoSelected() {
        if (application.getCurrentSelectedImages().size() == 0) {
            mViewDataBinding.imgNoSelectedPhoto.setVisibility(View.VISIBLE);
            mViewDataBinding.rvSelectedImagesList.setVisibility(View.GONE);
        } else {
            mViewDataBinding.imgNoSelectedPhoto.setVisibility(View.GONE);
            mViewDataBinding.rvSelectedImagesList.setVisibility(View.VISIBLE);
        }

        checkEnableNextButton();
        checkEnableClearAllButton();
    }

    private void checkEnableClearAllButton() {
        if (application.getCurrentSelectedImages().size() > 0) {
            mViewDataBinding.txtClearAll.setAlpha(1);
            mViewDataBinding.txtClearAll.setClickable(true);
            mViewDataBinding.txtClearAll.setEnabled(true);
        } else {
            mViewDataBinding.txtClearAll.setAlpha(0.3f);
            mViewDataBinding.txtClearAll.setClickable(false);
            mViewDataBinding.txtClearAll.setEnabled(false);
        }
    }

    /**
     * Outside the video flow Next needs at least two photos: with one selected the button is
     * dimmed to 0.3 alpha and disabled, with two it becomes fully opaque and clickable.
     */
    private void checkEnableNextButton() {
        if (isFromVideo) {
            mViewDataBinding.toolbarPicture.btnNext.setAlpha(1);
            mViewDataBinding.toolbarPicture.btnNext.setClickable(true);
            mViewDataBinding.toolbarPicture.btnNext.setEnabled(true);
        } else {
            if (application.getCurrentSelectedImages().size() < 2) {
                mViewDataBinding.toolbarPicture.btnNext.setAlpha(0.3f);
                mViewDataBinding.toolbarPicture.btnNext.setClickable(false);
                mViewDataBinding.toolbarPicture.btnNext.setEnabled(false);
            } else {
                mViewDataBinding.toolbarPicture.btnNext.setAlpha(1);
                mViewDataBinding.toolbarPicture.btnNext.setClickable(true);
                mViewDataBinding.toolbarPicture.btnNext.setEnabled(true);
            }
        }
    }

    /**
     * Both branches hand the selection over to App first; isMain then opens the video maker
     * directly, while any other caller gets RESULT_OK.
     */
    private void goToVideoMaker() {
        if (isMain) {
            addListCurrentToSelectedListAndResetState();
            VideoMakerActivity.Companion.startVideoMaker(this);
            finish();
        } else {
            addListCurrentToSelectedListAndResetState();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * True shows the photo grid, the ad frame and Next with a down arrow; false swaps to the album
     * list with an up arrow and hides the ad frame and Next.
     */
    private void isShowPhotoList(Boolean isShow) {
        if (isShow) {
            mViewDataBinding.toolbarPicture.txtFolderName.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.ic_arrow_down_folder), null);
            mViewDataBinding.overviewPanel.rvAlbum.setVisibility(View.GONE);
            mViewDataBinding.overviewPanel.rvImageAlbum.setVisibility(View.VISIBLE);
            mViewDataBinding.layoutFrAds.setVisibility(View.VISIBLE);
            mViewDataBinding.toolbarPicture.btnNext.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.toolbarPicture.txtFolderName.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.ic_arrow_top_folder), null);
            mViewDataBinding.overviewPanel.rvAlbum.setVisibility(View.VISIBLE);
            mViewDataBinding.overviewPanel.rvImageAlbum.setVisibility(View.GONE);
            mViewDataBinding.layoutFrAds.setVisibility(View.GONE);
            mViewDataBinding.toolbarPicture.btnNext.setVisibility(View.GONE);
        }
    }

    /**
     * Without a network connection, for purchased users, or when the stored flag is off, the ad
     * frame is emptied so no stale ad stays; otherwise a native ad is requested and swapped in
     * when it arrives.
     */
    private void loadAndShowNativeAddImage() {
        if (!AppConstants.haveNetworkConnection(this)) {
            mViewDataBinding.frAds.removeAllViews();
            return;
        }
        if (!AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsNativeAddimage(this)) {
            try {
                Admod.getInstance().loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Inflated with a null parent and added to frAds only after the old views
                        // are removed, so at most one ad view is shown.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(PictureSelectActivity.this).inflate(R.layout.layout_native_add_image, null);
                        mViewDataBinding.frAds.removeAllViews();
                        mViewDataBinding.frAds.addView(adView);
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        FirebaseAnalyticsUtils.showAdsNativeAddimage();
                    }
                });
            } catch (Exception e) {
                // A failure while requesting the ad leaves the frame empty instead of ending the
                // screen.
                e.printStackTrace();
                mViewDataBinding.frAds.removeAllViews();
            }

        } else {
            mViewDataBinding.frAds.removeAllViews();
        }
    }

    private void onListener() {
        mViewDataBinding.toolbarPicture.imgBack.setOnClickListener(v -> onBackPressed());

        mViewDataBinding.toolbarPicture.txtFolderName.setOnClickListener(v -> {
            // Toggles the panel: a visible grid switches back to the album list, otherwise the
            // grid is shown.
            isShowPhotoList(mViewDataBinding.overviewPanel.rvImageAlbum.getVisibility() != View.VISIBLE);
        });
    }

    @Override
    protected void bindViewModel() {
        // Relies on the adapters and folderObjects built in initView; the counter starts from
        // App's current selection before any tap.
        mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage, App.getInstance().getCurrentSelectedImages().size()));
        mViewDataBinding.overviewPanel.rvAlbum.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mViewDataBinding.overviewPanel.rvAlbum.setItemAnimator(new DefaultItemAnimator());
        mViewDataBinding.overviewPanel.rvAlbum.setAdapter(folderAdapter);
        // Four photos per row.
        mViewDataBinding.overviewPanel.rvImageAlbum.setLayoutManager(new GridLayoutManager(this, 4));
        mViewDataBinding.overviewPanel.rvImageAlbum.setItemAnimator(new DefaultItemAnimator());


        mViewDataBinding.rvSelectedImagesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewDataBinding.rvSelectedImagesList.setItemAnimator(new DefaultItemAnimator());
        mViewDataBinding.rvSelectedImagesList.setAdapter(selectedImageAdapter);

        folderAdapter.setData(folderObjects);
        folderAdapter.setOnItemClickListener((view, data) -> {
            // Picking an album switches to the grid and shows the album's name as the title.
            isShowPhotoList(true);
            mViewDataBinding.toolbarPicture.txtFolderName.setText(data.getFolderName());
            photoAdapter.notifyDataSetChanged();
        });

        photoAdapter.notifyDataSetChanged();
        mViewDataBinding.overviewPanel.rvImageAlbum.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(data -> {
            // Scrolls to the position equal to the item count, which moves the strip toward its
            // newest end.
            mViewDataBinding.rvSelectedImagesList.smoothScrollToPosition(selectedImageAdapter.getItemCount());
            mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage, App.getInstance().getCurrentSelectedImages().size()));
            selectedImageAdapter.notifyDataSetChanged();
            checkCountOfPhotoSelected();
        });

        selectedImageAdapter.setOnItemClickListener((position, data) -> {
            mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage, App.getInstance().getCurrentSelectedImages().size()));
            if (isFromPreview) {
                // Moves min_pos back to just before the removed item, never below zero: removing
                // position 3 gives min(min_pos, 2), and removing position 0 gives min(min_pos, 0).
                application.min_pos = Math.min(application.min_pos, Math.max(0, position - 1));
            }
            photoAdapter.notifyDataSetChanged();
            application.removeSelectedImage(data);
            checkCountOfPhotoSelected();
        });
        mViewDataBinding.toolbarPicture.btnNext.setOnClickListener(view -> {
            if (isFromVideo) {
                goToVideoMaker();
            } else if (App.getInstance().getCurrentSelectedImages().size() < 2 && App.getInstance().getSelectedImages().size() <= 0) {
                Toast.makeText(getBaseContext(), getString(R.string.select_more_images_for_create_video), Toast.LENGTH_LONG).show();
            } else {
                goToVideoMaker();
            }
        });
        mViewDataBinding.txtClearAll.setOnClickListener(view -> {
            clearData();
        });
    }

    /**
     * Empties only the working selection, leaving App's selected list alone, then refreshes the
     * counter, both adapters and the buttons.
     */
    public void clearData() {
        application.clearCurrentSelectedImageList();
        mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage, App.getInstance().getCurrentSelectedImages().size()));
        selectedImageAdapter.notifyDataSetChanged();
        photoAdapter.notifyDataSetChanged();
        checkCountOfPhotoSelected();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_select;
    }

    @Override
    protected PictureSelectViewModel getViewModel() {
        // Scoped to this activity, so the same instance survives configuration changes; it is also
        // kept in mViewModel.
        mViewModel = new ViewModelProvider(this).get(PictureSelectViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        // The same sentinel string that the loop below looks for to place its folder at the head
        // of the list.
        App.selectedFolderId = "ahihi do ngok";
        onListener();
        Utils.setStatusBarColor(this, R.color.language_background);
        // A null album map becomes an empty one so that keySet() below cannot throw; the screen
        // then lists no albums.
        if (application.getAllAlbum() == null) {
            application.allAlbum = new HashMap<>();
        }
        folderIds = new ArrayList<>(application.getAllAlbum().keySet());
        folderObjects = new ArrayList<>();
        application = App.getInstance();
        isFromPreview = getIntent().hasExtra("extra_from_preview");
        isFromVideo = getIntent().getBooleanExtra("FROM_VIDEO", false);
        isMain = getIntent().getBooleanExtra("IS_MAIN", false);
        // Safe to run before the adapters exist because it only touches views and App's selection.
        checkCountOfPhotoSelected();
        mViewDataBinding.toolbarPicture.txtFolderName.setText(getString(R.string.all_media));
        folderAdapter = new FolderAdapter(PictureSelectActivity.this);
        photoAdapter = new PhotoAdapter(PictureSelectActivity.this);
        selectedImageAdapter = new PhotoSelectedHorizontalAdapter(PictureSelectActivity.this);
        try {
            // The "all media" folder is always listed first
            for (int i = 0; i < folderIds.size(); i++) {
                if (folderIds.get(i).equals("ahihi do ngok")) {
                    folderObjects.add(0, new FolderObject(folderIds.get(i), true));
                } else {
                    folderObjects.add(new FolderObject(folderIds.get(i), false));
                }
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ad loading starts at the end of setup, and its callback fills frAds later.
        loadAndShowNativeAddImage();
    }


    @Override
    public void onBackPressed() {
        try {
            // The working selection is dropped on every exit path, so leaving never keeps
            // unconfirmed picks.
            App.getInstance().clearCurrentSelectedImageList();
            if (isMain) {
                finish();
            } else if (isFromVideo) {
                finish();
            } else {
                // Outside the main and video flows, App's editing state is reset (effect and frame
                // -1, duration 2f, Shine theme) and MainActivity starts in a fresh task that
                // replaces this one, instead of a call to finish.
                App.getInstance().videoImages.clear();
                App.getInstance().clearAllSelection();
                App.getInstance().clearAllSelection();
                App.getInstance().setEffect(-1);
                App.getInstance().setFrame(-1);
                App.getInstance().setSecond(2f);
                App.selectedTheme = THEMES.Shine;
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                App.getInstance().clearCurrentSelectedImageList();
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counter text is refreshed only after a pause, while both adapters are notified on
        // every resume so the grid and strip match App's current selection.
        if (isPause) {
            isPause = false;
            mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage, App.getInstance().getCurrentSelectedImages().size()));
            photoAdapter.notifyDataSetChanged();
            selectedImageAdapter.notifyDataSetChanged();
        }

        selectedImageAdapter.notifyDataSetChanged();
        photoAdapter.notifyDataSetChanged();
    }
}
