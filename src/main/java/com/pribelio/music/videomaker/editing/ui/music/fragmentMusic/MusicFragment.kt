/*
 * Hosts one music list: either tracks read from the device or trending tracks loaded by
 * MusicViewModel, as chosen with setIsDisplayLocalMusic. The mode must be set before
 * onActivityCreated, and the click callback before onViewCreated builds the adapter.
 * onActivityCreated shows a progress dialog, hands it to the view model's load call and observes
 * the matching LiveData. Each non-empty list goes into the adapter, and the row whose name matches
 * selectedMusic is selected. The remaining public methods pass download and selection state
 * through to the adapter.
 */
package com.pribelio.music.videomaker.editing.ui.music.fragmentMusic

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.util.Strings
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.FragmentMusicBinding
import com.pribelio.music.videomaker.editing.model.MusicModel
import com.pribelio.music.videomaker.editing.ui.music.adapter.MusicListAdapter
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickMusicItem

class MusicFragment : Fragment() {

    private lateinit var binding: FragmentMusicBinding

    private lateinit var pDialog: ProgressDialog
    /**
     * Kept here until onViewCreated hands it to the adapter; setting it after that does not reach
     * the adapter already built.
     */
    private var iClickMusicItem: IClickMusicItem? = null
    private lateinit var viewModel: MusicViewModel
    /**
     * Display name of the track to preselect; empty or whitespace means none.
     */
    private var selectedMusic: String = ""
    /**
     * Null until onViewCreated, so the forwarding methods below do nothing if they are called
     * earlier.
     */
    private var musicListAdapter: MusicListAdapter? = null

    private var isDisplayLocalMusic = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this)[MusicViewModel::class.java]

        pDialog = ProgressDialog(requireContext())
        pDialog.setTitle(R.string.please_wait)
        pDialog.setMessage(getString(R.string.loading_music))
        pDialog.show()



        if (isDisplayLocalMusic) {
            // The load starts before the observer is attached, and LiveData still delivers its
            // latest value once observing begins.
            viewModel.readLocalMusicFiles(requireContext(), pDialog)
            viewModel.localMusicList.observe(viewLifecycleOwner, { listMusic ->
                if (listMusic != null) {
                    if (listMusic.isNotEmpty()) {
                        binding.layoutEmptyMusic.visibility = View.GONE
                        binding.rvMusicList.visibility = View.VISIBLE
                        musicListAdapter?.setMusicList(listMusic)
                        // Runs on every emission, and setSelectedTrackPosition also calls onPlay
                        // on the callback.
                        if(!Strings.isEmptyOrWhitespace(selectedMusic)) {
                            val pos = getPositionMusic(selectedMusic, listMusic)
                            if(pos != -1) musicListAdapter?.setSelectedTrackPosition(pos)
                        }
                    } else {
                        binding.layoutEmptyMusic.visibility = View.VISIBLE
                        binding.rvMusicList.visibility = View.GONE
                    }
                }
            })
        } else {
            // Here the observer is attached before the request is made, and a null or empty list
            // shows the empty layout.
            viewModel.mutableListMusicLiveData.observe(viewLifecycleOwner, Observer { t ->
                if (t != null && t.size > 0) {
                    musicListAdapter?.setMusicList(t)
                    if(!Strings.isEmptyOrWhitespace(selectedMusic)) {
                        val pos = getPositionMusic(selectedMusic, t)
                        if(pos != -1) musicListAdapter?.setSelectedTrackPosition(pos)
                    }
                    binding.layoutEmptyMusic.visibility = View.GONE
                    binding.rvMusicList.visibility = View.VISIBLE
                } else {
                    binding.layoutEmptyMusic.visibility = View.VISIBLE
                    binding.rvMusicList.visibility = View.GONE
                }
            })

            viewModel.callListMusicTrending(requireContext(), pDialog)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMusicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, so selection and download flags start over when the
        // view is recreated.
        musicListAdapter = MusicListAdapter(iClickMusicItem)
        binding.rvMusicList.setHasFixedSize(true)
        binding.rvMusicList.adapter = musicListAdapter
    }

    fun resetSelectItem() {
        musicListAdapter?.resetSelectItem()
    }

    /**
     * The path is stored on whichever row the adapter currently has selected.
     */
    fun setHideProgressWhenDownloaded(filePath: String) {
        musicListAdapter?.setHideProgress(filePath)
    }

    fun setIsDisplayLocalMusic(status: Boolean) {
        isDisplayLocalMusic = status
    }

    fun setIsItemDownloading(status: Boolean) {
        musicListAdapter?.setIsItemDownloading(status)
    }

    fun setOnMusicItemOnClick(clickMusicItem: IClickMusicItem) {
        iClickMusicItem = clickMusicItem
    }

    fun setProcessDownloadFile(process: Int) {
        musicListAdapter?.setProcessDownloadFile(process)
    }


    fun setSelectedMusic(selectedMusic: String) {
        this.selectedMusic = selectedMusic
    }

    // index of the first track whose display name matches, or -1
    private fun getPositionMusic(selectedMusic: String, listMusic: List<MusicModel>): Int {
        listMusic.forEachIndexed { index, musicModel ->
            if(musicModel.trackDisplayName.equals(selectedMusic)){
                return index;
            }
        }
        return -1;
    }


}
