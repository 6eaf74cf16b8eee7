/*
 * Shows the images of the folder whose ID is in App.selectedFolderId and lets the user mark them.
 * The adapter keeps no list of its own: getItemCount and onBindViewHolder ask the App for that
 * folder's images on each call, so the folder must be set before the list is shown. Each bind
 * marks the row from App.currentSelectedImages and loads the thumbnail through a one-shot
 * Observable. A tap updates the App's selection and reports to the ISinglePhoto listener.
 */
package com.pribelio.music.videomaker.editing.ui.selectphoto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.AdapterPhotoBinding
import com.pribelio.music.videomaker.editing.model.ImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolderV2
import com.pribelio.music.videomaker.editing.utils.ConfigValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PhotoAdapter(private val context: Context) :
    RecyclerView.Adapter<PhotoAdapter.FolderViewHolder>() {
    private val disposable = CompositeDisposable()
    private lateinit var mBinding: AdapterPhotoBinding
    public var iSinglePhoto: ISinglePhoto? = null
    private var application = App.getInstance();
    /**
     * Runs on every bind because a recycled row keeps the previous row's visibility; the mark and
     * the overlay always change together.
     */
    private fun checkPickedPhoto(item: ImageModel, binding: AdapterPhotoBinding) {
        if (application.currentSelectedImages.contains(item)) {
            binding.imgSelect.visibility = View.VISIBLE
            binding.vSelected.visibility = View.VISIBLE
        } else {
            binding.imgSelect.visibility = View.GONE
            binding.vSelected.visibility = View.GONE
        }

    }

    // Sizes the thumbnail and the selection mark relative to the screen width
    private fun setViewSize() {
        // Example: with WIDTH_SCREEN 1080 the card is 243 by 243 and the mark 54 by 54. Only
        // mBinding changes, which is the row just inflated in onCreateViewHolder.
        val widthCv = (ConfigValue.WIDTH_SCREEN * 0.225f).toInt()
        val widthSelect = (ConfigValue.WIDTH_SCREEN * 0.05).toInt()
        mBinding.cvPhoto.layoutParams.width = widthCv
        mBinding.cvPhoto.layoutParams.height = widthCv
        mBinding.imgSelect.layoutParams.width = widthSelect
        mBinding.imgSelect.layoutParams.height = widthSelect
    }

    override fun getItemCount(): Int {
        // Read afresh on each call, so the count follows whichever folder ID is current.
        return application.getImageByAlbum(application.selectedFolderId).size
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        // Must index the same list getItemCount measured; if selectedFolderId changes without a
        // notify, position can fall outside it.
        val item = application.getImageByAlbum(application.selectedFolderId)[position]
        holder.onBind(item, position)
        holder.setIsRecyclable(true)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        mBinding = AdapterPhotoBinding.inflate(LayoutInflater.from(context), parent, false)
        // Runs after inflate and before the holder is built, since it writes into mBinding.
        setViewSize()
        return FolderViewHolder(mBinding, disposable)
    }

    inner class FolderViewHolder(
        val binding: AdapterPhotoBinding,
        private val disposable: CompositeDisposable
    ) : BaseViewHolderV2<AdapterPhotoBinding>(binding) {
        private var loadDisposable: Disposable? = null

        override fun onBind(item: Any, position: Int) {
            super.onBind(item, position)
            if (item is ImageModel) {
                checkPickedPhoto(item, binding)
                val observ = Observable.create<ImageModel> { subscriber ->
                    subscriber.onNext(item)
                    subscriber.onComplete()
                }
                // Cancels this holder's previous thumbnail load, so a late callback cannot draw an
                // old image into a recycled row.
                loadDisposable?.let { disposable.remove(it) }
                disposable.add(
                    observ.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe({
                            Glide
                                .with(context)
                                .load(it.imagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(
                                    GenericTransitionOptions.with(
                                        R.anim.alpha_animation
                                    )
                                )
                                .into(binding.imgPhoto)
                        }, {}).also { loadDisposable = it }
                )
                binding.cvPhoto.setOnClickListener {
                    // First flips the mark and the overlay from their on-screen state.
                    if (binding.imgSelect.visibility == View.VISIBLE) {
                        binding.imgSelect.visibility = View.GONE
                        binding.vSelected.visibility = View.GONE
                    } else {
                        binding.imgSelect.visibility = View.VISIBLE
                        binding.vSelected.visibility = View.VISIBLE
                    }
                    // A nonzero imageCount removes the image from the App's selection and keeps
                    // the flipped state; zero adds it and forces the mark visible, whatever the
                    // flip did.
                    if (item.imageCount != 0) {
                        application.removeItemFromCurrentSelectedList(item)
                    } else {
                        application.addCurrentSelectedImage(item)
                        binding.imgSelect.visibility = View.VISIBLE
                        binding.vSelected.visibility = View.VISIBLE
                    }
                    // The listener is told only after the App's selection has been updated.
                    iSinglePhoto?.onSelectPhoto(item)
                }
            }

        }

    }

    fun setOnItemClickListener(listener: ISinglePhoto) {
        this.iSinglePhoto = listener
    }

    interface ISinglePhoto {
        fun onSelectPhoto(photo: ImageModel)
    }
}
