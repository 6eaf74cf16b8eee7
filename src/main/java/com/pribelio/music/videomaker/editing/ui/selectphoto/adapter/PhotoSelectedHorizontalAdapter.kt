/*
 * Shows the app-wide selected image list as horizontal thumbnail rows. It reads the count and
 * items straight from App.currentSelectedImages on every call and keeps no copy of its own. Each
 * row's button toggles its image in that shared list, refreshes the whole adapter and reports to
 * the registered IPhotoSelected listener. Thumbnails go through a one-item Observable that is
 * subscribed on a new thread and delivered on the main thread, where Glide fills the row. Every
 * row subscription goes into one CompositeDisposable, which is cleared when the adapter detaches
 * from its RecyclerView.
 */
package com.pribelio.music.videomaker.editing.ui.selectphoto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.AdapterPhotoSelectedBinding
import com.pribelio.music.videomaker.editing.model.ImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolderV2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PhotoSelectedHorizontalAdapter(private val context: Context)
    : RecyclerView.Adapter<PhotoSelectedHorizontalAdapter.PhotoSelectedHorizontalViewHolder>() {
    var iPhotoSelected: IPhotoSelected? = null
    /**
     * Every view holder shares this container. clear() on detach drops all pending thumbnail
     * loads, and the container can still take new subscriptions afterwards.
     */
    private val disposable = CompositeDisposable()
    private lateinit var mBinding: AdapterPhotoSelectedBinding
    /**
     * Supplies every item and the count. Changes made to its selected list elsewhere only appear
     * here after a notify call.
     */
    var application: App = App.getInstance()
    override fun getItemCount(): Int {
      return  application.currentSelectedImages.size
    }

    override fun onBindViewHolder(holder: PhotoSelectedHorizontalViewHolder, position: Int) {
        val item = application.currentSelectedImages[position]
        holder.onBind(item,position)
        holder.setIsRecyclable(true)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSelectedHorizontalViewHolder {
        mBinding  = AdapterPhotoSelectedBinding.inflate(LayoutInflater.from(context),parent,false)
        return PhotoSelectedHorizontalViewHolder(mBinding, disposable)
    }

    inner class PhotoSelectedHorizontalViewHolder(val binding: AdapterPhotoSelectedBinding, private val disposable: CompositeDisposable) : BaseViewHolderV2<AdapterPhotoSelectedBinding>(binding){
        /**
         * Handle to this row's latest thumbnail subscription, so a rebind can remove it before
         * adding the next one.
         */
        private var imageDisposable: Disposable? = null
        override fun onBind(item : Any,position: Int) {
            super.onBind(item, position)
            if (item is ImageModel) {
                binding.imgRemovePhoto.setOnClickListener {
                    // A nonzero imageCount removes the image from the selection, and a zero count
                    // adds it back.
                    if (item.imageCount != 0){
                        application.removeItemFromCurrentSelectedList(item)
                    }else{
                        application.addCurrentSelectedImage(item)
                    }
                    // Refreshes the whole list because a removal shifts every later position.
                    notifyDataSetChanged()
                    // The position was captured at bind time, so it gives the row's place before
                    // this change.
                    iPhotoSelected?.onRemovePhoto(position, item)
                }
                // Emits the bound item once and completes, so that the Glide call is scheduled
                // through Rx.
                val imageSource = Observable.create<ImageModel> {
                    it.onNext(item)
                    it.onComplete()
                }
                // Each bind replaces this row's previous subscription in the one disposable shared
                // by the whole adapter.
                imageDisposable?.let { disposable.remove(it) }
                // The emission starts on a fresh thread, but Glide runs in the onNext handler on
                // the main thread. Errors are swallowed by the empty handler.
                disposable.add(imageSource.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe({
                    Glide.with(context).load(it.imagePath).diskCacheStrategy(DiskCacheStrategy.ALL).transition(GenericTransitionOptions.with(R.anim.alpha_animation)).into(binding.imgPhotoSelected)
                },{}).also { imageDisposable = it })
            }
        }
    }



    fun setOnItemClickListener(listener: IPhotoSelected) {
        this.iPhotoSelected = listener
    }

    interface IPhotoSelected {
        fun onRemovePhoto(position: Int, photo: ImageModel)
    }

     /**
      * As a member extension, this can only be called inside this adapter's scope. The snap mode
      * applies to both axes, and no scroll starts when no layout manager is set.
      */
     fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
