/*
 * Screen for choosing the photos that go into a video. It shows three lists: a vertical folder
 * list, a three-column photo grid and a horizontal strip of chosen photos. initView creates the
 * adapters, asks the ViewModel to load folders, then registers the observer and the click
 * handlers. Back and the header arrow switch between the grid and the folder list.
 * listPhotoSelected controls the empty-state image, the strip and whether Next is enabled, which
 * needs at least two photos.
 */
package com.pribelio.music.videomaker.editing.ui.selectphoto

import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ActivitySelectPhotoBinding
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.selectphoto.adapter.FolderAdapter
import com.pribelio.music.videomaker.editing.ui.selectphoto.adapter.PhotoAdapter
import com.pribelio.music.videomaker.editing.ui.selectphoto.adapter.PhotoSelectedHorizontalAdapter
import com.pribelio.music.videomaker.editing.utils.selectphoto.FolderPhoto

class SelectPhotoActivity : BaseActivity<ActivitySelectPhotoBinding, SelectPhotoViewModel>() {
    private lateinit var photoAdapter: PhotoAdapter
    private lateinit var folderAdapter: FolderAdapter
    private lateinit var photoSelectedHorizontalAdapter: PhotoSelectedHorizontalAdapter
    /**
     * Chosen photos; starts empty and is read by both checkCountOfPhotoSelected and handlerData.
     */
    private var listPhotoSelected: ArrayList<FolderPhoto> = ArrayList()

    override fun getBindingVariable(): Int {
       return 0
    }

    override fun getLayoutId(): Int {
      return R.layout.activity_select_photo
    }

    override fun getViewModel(): SelectPhotoViewModel {
        // ViewModelProvider returns the same instance for this activity, so the repeated
        // getViewModel calls in initView and initObserver share one ViewModel.
        mViewModel = ViewModelProvider(this).get(SelectPhotoViewModel::class.java)
        return mViewModel
    }

    override fun initView() {
        // The adapters are attached before the folder load starts.
        setupRecyclerView()
        getViewModel().getFolderPhoto(this)
        initObserver()
        onListener()
    }

    override fun onBackPressed() {
        // When the photo grid is showing, back returns to the folder list instead of closing the
        // screen.
        if(mViewDataBinding.rvPhoto.visibility == View.VISIBLE){
            isShowPhotoList(false)
        }
        else{
            super.onBackPressed()
        }
    }

    /**
     * With 0 chosen, the placeholder shows and Next is dimmed; with 1, the strip shows but Next
     * stays at 0.3 alpha and is not clickable; with 2 or more, Next is fully enabled.
     */
    private fun checkCountOfPhotoSelected(){
        if(listPhotoSelected.size == 0){
            mViewDataBinding.imgNoSelectedPhoto.visibility = View.VISIBLE
            mViewDataBinding.rvHorizontalPhotoSelected.visibility = View.GONE
        }else{
            mViewDataBinding.imgNoSelectedPhoto.visibility = View.GONE
            mViewDataBinding.rvHorizontalPhotoSelected.visibility = View.VISIBLE
        }

        if(listPhotoSelected.size < 2){
            mViewDataBinding.txtNext.alpha = 0.3f
            mViewDataBinding.txtNext.isClickable = false }
        else{
            mViewDataBinding.txtNext.alpha = 1f
            mViewDataBinding.txtNext.isClickable = true
        }
    }

    override fun bindViewModel() {

    }
    /**
     * The arrow points up (180°) while the grid is open; closing the grid also resets the header
     * to the all-media title.
     */
    private fun isShowPhotoList(isShow: Boolean) {
        if (isShow) {
            mViewDataBinding.imgArrow.rotation = 180F
            mViewDataBinding.rvFolder.visibility = View.GONE
            mViewDataBinding.rvPhoto.visibility = View.VISIBLE
        } else {
            mViewDataBinding.imgArrow.rotation = 0F
            mViewDataBinding.rvFolder.visibility = View.VISIBLE
            mViewDataBinding.rvPhoto.visibility = View.GONE
            mViewDataBinding.txtFolderName.text = getString(R.string.all_media)
        }
    }

    private fun handlerData(){
        // Fewer than two chosen photos triggers a long toast asking for more images.
        if(listPhotoSelected.size <2){
            Toast.makeText(this,getString(R.string.select_more_images_for_create_video),Toast.LENGTH_LONG).show()
        }
    }

    private fun initObserver() {
        getViewModel().listFolderPhoto.observe(this) {
        }
    }

    private fun onListener(){
        mViewDataBinding.imgBack.setOnClickListener {
            // The back icon goes through onBackPressed, so it follows the same grid-or-exit rule.
            onBackPressed()
        }
        mViewDataBinding.txtNext.setOnClickListener {
            handlerData()
        }

    }

    private fun setupRecyclerView(){
        folderAdapter = FolderAdapter(this)
        mViewDataBinding.rvFolder.setHasFixedSize(true)
        mViewDataBinding.rvFolder.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        mViewDataBinding.rvFolder.adapter = folderAdapter
        (mViewDataBinding.rvFolder.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        photoAdapter = PhotoAdapter(this)
        mViewDataBinding.rvPhoto.setHasFixedSize(true)
        mViewDataBinding.rvPhoto.layoutManager = GridLayoutManager(
            this,
            3
        )
        mViewDataBinding.rvPhoto.adapter = photoAdapter
        (mViewDataBinding.rvPhoto.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        photoSelectedHorizontalAdapter = PhotoSelectedHorizontalAdapter(this)
        mViewDataBinding.rvHorizontalPhotoSelected.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewDataBinding.rvHorizontalPhotoSelected.adapter = photoSelectedHorizontalAdapter
    }

}
