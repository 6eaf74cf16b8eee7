/*
 * Supplies a two-page ViewPager2 with fragments from setFragmentList. That method must run with at
 * least two entries before any page is created; position 0 gets the first fragment and every other
 * position the second.
 */
package com.pribelio.music.videomaker.editing.ui.music.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val PAGE_COUNT = 2
    private lateinit var listFragment: List<Fragment>

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) listFragment[0] else listFragment[1]
    }

    override fun getItemCount(): Int {
        return PAGE_COUNT
    }

    fun setFragmentList(list: List<Fragment>) {
        listFragment = list
    }
}
