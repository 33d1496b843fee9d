/*
 * Supplies ViewPager2 with one IntroScreenPagerFragment per ViewPagerData entry. The page count
 * equals the list size, and each fragment receives its own entry plus the full list.
 */
package com.quasavia.hdbackgroundslivewallpaper.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrelio.drawtattoo.fantasy.models.ViewPagerData
import com.quasavia.hdbackgroundslivewallpaper.Fragments.IntroScreenPagerFragment

class IntroScreenPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val pages: List<ViewPagerData>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        return IntroScreenPagerFragment(pages[position], pages)
    }
}
