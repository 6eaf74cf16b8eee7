/*
 * Shows one row per photo folder and fills each row from the App-wide image store, not from the
 * FolderObject itself. setData replaces the list, and every holder shares one CompositeDisposable.
 * Each bind subscribes to a one-shot Observable whose main-thread callback sets the name, the
 * count and the cover. Tapping a row stores the folder ID in App.selectedFolderId, which
 * PhotoAdapter reads to pick its images, and then reports the cover to the IFolderPhoto listener.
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
import com.pribelio.music.videomaker.editing.databinding.AdapterFolderBinding
import com.pribelio.music.videomaker.editing.model.ImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolderV2
import com.pribelio.music.videomaker.editing.ui.picture.FolderObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FolderAdapter(private val context: Context) :
    RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {
    private val listFolder = ArrayList<FolderObject>()
    /**
     * Owned by the adapter and handed to every holder, so one clear on detach cancels the pending
     * loads of all rows.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds only the most recently inflated binding, because each holder keeps and uses its own.
     */
    private lateinit var mBinding: AdapterFolderBinding
    public var iFolderPhoto: IFolderPhoto? = null
    public var application: App = App.getInstance();
    override fun getItemCount(): Int {
        return listFolder.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable.clear()
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val item = listFolder[position]
        holder.onBind(item, position)
        holder.setIsRecyclable(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        mBinding = AdapterFolderBinding.inflate(LayoutInflater.from(context), parent, false)
        return FolderViewHolder(mBinding, disposable)
    }

    inner class FolderViewHolder(
        val binding: AdapterFolderBinding,
        private val disposable: CompositeDisposable
    ) : BaseViewHolderV2<AdapterFolderBinding>(binding) {
        private var loadDisposable: Disposable? = null

        override fun onBind(item: Any, position: Int) {
            super.onBind(item, position)
            if (item is FolderObject) {
                // Emits the bound item once and completes; the callback is moved to the main
                // thread, where view writes are allowed.
                val observ = Observable.create<FolderObject> { subscriber ->
                    subscriber.onNext(item)
                    subscriber.onComplete()
                }
                // CompositeDisposable.remove also disposes, so a recycled holder drops its
                // previous row's pending callback before that callback can overwrite the new row.
                loadDisposable?.let { disposable.remove(it) }
                // If getImageByAlbum returns an empty list, indexing [0] throws inside the
                // callback, RxJava routes it to the empty error handler, and the row keeps what it
                // showed before.
                disposable.add(
                    observ.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe({

                            // The first image of the album serves as its cover
                            val image =
                                application.getImageByAlbum(item.folderID)[0]
                            binding.txtFolderName.text = image.folderName
                            binding.txtTotalPhoto.text =
                                application.getImageByAlbum(item.folderID).size.toString()
                            Glide
                                .with(context)
                                .load(image.imagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(
                                    GenericTransitionOptions.with(
                                        R.anim.alpha_animation
                                    )
                                )
                                .into(binding.imgFolderPhoto)
                            binding.clRoot.setOnClickListener {
                                // Set before the listener runs, so whatever it opens, such as
                                // PhotoAdapter, already reads this folder's images.
                                application.selectedFolderId = item.folderID
                                iFolderPhoto?.onSelectFolder(it, image)
                            }
                        }, {}).also { loadDisposable = it }
                )

            }
        }

    }

    fun setData(_listFolder: ArrayList<FolderObject>) {
        // Copies the items, so later changes to the caller's list do not reach the adapter; an
        // empty list gives zero rows.
        listFolder.clear()
        listFolder.addAll(_listFolder)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: IFolderPhoto) {
        this.iFolderPhoto = listener
    }

    interface IFolderPhoto {
        fun onSelectFolder(view: View, imgModel: ImageModel)
    }
}
