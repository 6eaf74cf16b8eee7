/*
 * Shows music tracks in a RecyclerView, marks one selected track, and shows download state for
 * tracks that are not local files. The selection lives in selectedTrackPosition. A row tap or
 * setSelectedTrackPosition moves it, redraws the rows involved and passes the track to the
 * IClickMusicItem callback. Download state is adapter-wide: callers report progress through
 * setProcessDownloadFile and finish with setHideProgress, and both redraw only the selected row.
 * While a download is flagged, taps show a toast and leave the selection unchanged.
 */
package com.pribelio.music.videomaker.editing.ui.music.adapter

import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ItemsMusicBinding
import com.pribelio.music.videomaker.editing.model.MusicModel
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.Utils
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickMusicItem

class MusicListAdapter(val iClickMusicItem: IClickMusicItem?) :
    RecyclerView.Adapter<MusicListAdapter.MusicListViewHolder>() {
    private var musicList: List<MusicModel> = ArrayList()

    /**
     * One progress value for the whole adapter, not tied to a position; bind copies it into
     * whichever row it draws.
     */
    private var downloadProgress = 0
    /**
     * Read by checkShowTrendingView for every non-local row, not only the selected one.
     */
    private var isShowProgress = false
    private var isItemDownloading = false
    /**
     * -1 means no selection, since no bound position ever equals it.
     */
    private var selectedTrackPosition = -1

    /**
     * Shared by all rows, so the 500 ms tap debounce applies across the whole list rather than per
     * row.
     */
    private var mLastClickTime: Long = 0

    override fun getItemCount(): Int {
        return musicList.size
    }

    override fun onBindViewHolder(holder: MusicListViewHolder, pos: Int) {
        holder.bind(musicList[pos], pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicListViewHolder {
        val binding = ItemsMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MusicListViewHolder(binding)
        holder.binding.tvtName.isSelected = true
        return holder
    }

    fun resetSelectItem() {
        selectedTrackPosition = -1
        // Full refresh, because the previously selected row is not kept anywhere else.
        notifyDataSetChanged()
    }

    /**
     * Ends a download by clearing both flags and storing the path on the selected track, so its
     * next bind shows the selected mark instead of the download icon; selectedTrackPosition must
     * be a valid index here.
     */
    fun setHideProgress(filePath: String) {
        isItemDownloading = false
        isShowProgress = false
        musicList[selectedTrackPosition].downloaded = true
        musicList[selectedTrackPosition].trackData = filePath
        notifyItemChanged(selectedTrackPosition)
    }

    /**
     * Only sets the flags without redrawing; rows pick up the new state when they are next bound.
     */
    fun setIsItemDownloading(isItemDownloading: Boolean) {
        this.isItemDownloading = isItemDownloading
        isShowProgress = isItemDownloading
    }

    fun setMusicList(musicList: List<MusicModel>) {
        this.musicList = musicList
        notifyDataSetChanged()
    }

    /**
     * Each update redraws just the selected row, and other rows take the value whenever they are
     * rebound.
     */
    fun setProcessDownloadFile(progress: Int) {
        isItemDownloading = true
        isShowProgress = true
        this.downloadProgress = progress
        notifyItemChanged(selectedTrackPosition)
    }

    /**
     * Unlike a tap, this does not redraw the previously selected row and calls onPlay even when
     * the position is unchanged.
     */
    fun setSelectedTrackPosition(selectedTrackPosition: Int) {
        this.selectedTrackPosition = selectedTrackPosition
        notifyItemChanged(selectedTrackPosition)
        iClickMusicItem?.onPlay(musicList[selectedTrackPosition], selectedTrackPosition)
    }

    inner class MusicListViewHolder(val binding: ItemsMusicBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener captures pos and musicModel at bind time, so it depends on rows being
         * rebound after setMusicList.
         */
        fun bind(musicModel: MusicModel, pos: Int) {
            if (musicModel.isLocalFile) {
                checkShowLocalFileView(binding,pos)
            } else {
                checkShowTrendingView(binding,pos,musicModel)
            }

            binding.progressBar.progress = downloadProgress
            binding.tvtName.text = musicModel.trackDisplayName
            binding.txtDuration.text = Utils.convertTimeInMillis(musicModel.trackDuration.toInt())

            binding.layoutMusicName.setOnClickListener {
                // ignore repeated taps within 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return@setOnClickListener
                }
                // Stamped before the downloading check, so a tap rejected with the toast still
                // opens a new 500 ms window.
                mLastClickTime = SystemClock.elapsedRealtime()
                if (isItemDownloading) {
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context.getText(R.string.unfinished_download),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Tapping the row that is already selected does nothing, so the track is not
                    // sent to onPlay again.
                    if(pos != selectedTrackPosition) {

                        if (musicModel.isLocalFile){
                            FirebaseAnalyticsUtils.trackEvent("music_local")
                            FirebaseAnalyticsUtils.clickChooseMusicLocal()
                        }
                        else{
                            FirebaseAnalyticsUtils.trackEvent("music_trending")
                            FirebaseAnalyticsUtils.clickChooseMusicTrending()
                        }


                        // The old row is redrawn before the index moves. Moving from 2 to 5, for
                        // example, redraws row 2 without its mark and row 5 with it.
                        notifyItemChanged(selectedTrackPosition)
                        selectedTrackPosition = pos
                        notifyItemChanged(pos)

                        iClickMusicItem?.onPlay(musicModel, pos)
                    }
                }
            }
        }
    }

    /**
     * Local files never need downloading, so the selected mark is the only thing that changes
     * here.
     */
    private fun checkShowLocalFileView(binding: ItemsMusicBinding, pos: Int) {
        binding.imgDownload.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        if (selectedTrackPosition == pos) {
            binding.imgSelected.visibility = View.VISIBLE
        } else {
            binding.imgSelected.visibility = View.GONE
        }
    }

    /**
     * Works in three passes: the downloaded state picks the selected mark or the download icon, an
     * active progress then overrides both, and last the mark is hidden whenever either indicator
     * is visible.
     */
    private fun checkShowTrendingView(binding: ItemsMusicBinding, pos: Int, musicModel: MusicModel) {
        Log.e("TAG", "checkShowTrendingView: $pos")
        if (musicModel.downloaded) {
            binding.progressBar.visibility = View.GONE
            binding.imgDownload.visibility = View.GONE
            if (selectedTrackPosition == pos) {
                binding.imgSelected.visibility = View.VISIBLE
            } else {
                binding.imgSelected.visibility = View.GONE
            }
        } else {
            binding.imgDownload.visibility = View.VISIBLE
        }

        if (isShowProgress) {
            binding.progressBar.visibility = View.VISIBLE
            binding.imgDownload.visibility = View.GONE
            binding.imgSelected.visibility = View.GONE
        }
        else binding.progressBar.visibility = View.GONE


        // Covers the not-downloaded case, where the first branch leaves imgSelected as the
        // recycled view had it. For example, a selected track that is not downloaded shows only
        // the download icon.
        if (binding.imgDownload.visibility == View.VISIBLE || binding.progressBar.visibility == View.VISIBLE) {
            binding.imgSelected.visibility = View.GONE
        }
    }
}
