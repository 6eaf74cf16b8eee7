package com.pribelio.music.videomaker.editing.ui.music

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ActivityMusicBinding
import com.pribelio.music.videomaker.editing.model.MusicModel
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.music.adapter.ViewPagerAdapter
import com.pribelio.music.videomaker.editing.ui.music.fragmentMusic.MusicFragment
import com.pribelio.music.videomaker.editing.ui.music.fragmentMusic.MusicViewModel
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickMusicItem

/**
 * Picks the song of the movie from two pages: local songs (page 0) and the trending feed (page 1,
 * or FRAGMENT_START = 1). A tap selects a song (a trending one not yet downloaded is downloaded
 * first); Done stores it in App and returns RESULT_OK with startTime and endTime in seconds.
 */
class MusicActivity : BaseActivity<ActivityMusicBinding, MusicViewModel>(), IClickMusicItem {
    private val localMusicFragment = MusicFragment()
    private val trendingMusicFragment = MusicFragment()
    private var selectedMusic: MusicModel? = null
    private var downloadingMusic: MusicModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_music
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): MusicViewModel {
        mViewModel = ViewModelProvider(this)[MusicViewModel::class.java]
        return mViewModel
    }

    override fun initView() {
        val startPage = intent.getIntExtra(AppConstants.FRAGMENT_START, 0)
        val songDisplayName = intent.getStringExtra(AppConstants.SONG_DISPLAY_NAME)

        localMusicFragment.setIsDisplayLocalMusic(true)
        trendingMusicFragment.setIsDisplayLocalMusic(false)
        localMusicFragment.setOnMusicItemOnClick(this)
        trendingMusicFragment.setOnMusicItemOnClick(this)
        // The current song is marked again on the page it came from.
        if (songDisplayName != null) {
            (if (startPage == 1) trendingMusicFragment else localMusicFragment).setSelectedMusic(songDisplayName)
        }

        val pagerAdapter = ViewPagerAdapter(this)
        pagerAdapter.setFragmentList(listOf(localMusicFragment, trendingMusicFragment))
        mViewDataBinding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(mViewDataBinding.tabLayout, mViewDataBinding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.music_local else R.string.music_trending)
        }.attach()
        mViewDataBinding.viewPager.setCurrentItem(startPage, false)

        mViewDataBinding.imgBack.setOnClickListener { onBackPressed() }
        mViewDataBinding.tvDone.setOnClickListener { chooseMusic() }
    }

    override fun bindViewModel() {
        mViewModel.mutableProgressLiveData.observe(this) { progress ->
            if (progress != null) {
                trendingMusicFragment.setProcessDownloadFile(progress)
            }
        }
        mViewModel.fileLiveData.observe(this) { file ->
            if (file != null) {
                // The list stores the file's path in the selected row's model, which becomes the
                // selected song.
                trendingMusicFragment.setHideProgressWhenDownloaded(file.absolutePath)
                trendingMusicFragment.setIsItemDownloading(false)
                selectedMusic = downloadingMusic ?: selectedMusic
                downloadingMusic = null
            } else {
                // A failed download ends the downloading state, so rows can be tapped again.
                trendingMusicFragment.setIsItemDownloading(false)
                trendingMusicFragment.resetSelectItem()
                downloadingMusic = null
            }
        }
    }

    override fun onPlay(musicModel: MusicModel, positionChanged: Int) {
        if (musicModel.isLocalFile) {
            trendingMusicFragment.resetSelectItem()
        } else {
            localMusicFragment.resetSelectItem()
        }
        if (musicModel.isLocalFile || musicModel.downloaded) {
            selectedMusic = musicModel
            downloadingMusic = null
        } else {
            selectedMusic = null
            downloadMusic(musicModel)
        }
    }

    private fun downloadMusic(musicModel: MusicModel) {
        // The list refuses other taps once the first progress value arrives.
        downloadingMusic = musicModel
        mViewModel.downloadMusic(musicModel, this)
    }

    private fun chooseMusic() {
        val music = selectedMusic
        if (music == null) {
            Toast.makeText(this, R.string.music_choose_a_song, Toast.LENGTH_SHORT).show()
            return
        }
        App.getInstance().musicModel = music
        val data = Intent()
        // The whole song is used: from 0 to its duration, in seconds.
        data.putExtra("startTime", 0.0)
        data.putExtra("endTime", music.trackDuration / 1000.0)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
