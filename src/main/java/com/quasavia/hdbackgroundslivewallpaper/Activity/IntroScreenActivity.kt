/*
 * Builds a three-page onboarding carousel in a ViewPager2 with a dot indicator and a single next
 * button. setupViewPager fills fullList and hands it to the adapter. It also registers a page
 * callback that switches the button between next and done and moves the navigation bar.
 * setupListeners advances pages on click and calls goToMain from the last page, so setupViewPager
 * must run first.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyrelio.drawtattoo.fantasy.models.ViewPagerData
import com.quasavia.hdbackgroundslivewallpaper.Adapter.IntroScreenPagerAdapter
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity
import com.quasavia.hdbackgroundslivewallpaper.R
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityIntroScreenBinding

class IntroScreenActivity : BaseActivity()
{
    private lateinit var binding: ActivityIntroScreenBinding

    private lateinit var adapter : IntroScreenPagerAdapter

    /**
     * Both lists are lateinit and assigned in setupViewPager, so reading either one before that
     * call throws.
     */
    private lateinit var fullList: List<ViewPagerData>
    private lateinit var filteredList: List<ViewPagerData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val selectedLang = BOOKER_SpManager.languageCodeSnip()
        setLocale(selectedLang)
        HelperResizer.getheightandwidth(this)

        binding = ActivityIntroScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The click listener set up next reads fullList, so this order must be kept.
        setupViewPager()
        setupListeners()
    }

    private fun setupViewPager() {
        fullList = arrayOf(
            ViewPagerData(
                imageView = R.drawable.onboarding_sc_03_logo,
                headTextView = R.string.empty_text,
                subHeadTextView = R.string.live_wallpaper_n_hd_backgrounds,
                introPage = 1
            ),

            ViewPagerData(
                imageView = R.drawable.onboarding_sc_02_logo,
                headTextView = R.string.empty_text,
                subHeadTextView = R.string.immerse_your_device_in_stunning_hd_backgrounds,
                introPage = 2
            ),

            ViewPagerData(
                imageView = R.drawable.onboarding_sc_01_logo,
                headTextView = R.string.empty_text,
                subHeadTextView = R.string.hd_beauty_in_motion_the_ultimate_wallpaper_experience,
                introPage = 3
            )

        ).toMutableList()


        // Read only by the page callback, which treats its last entry as a page that also shows
        // done.
        filteredList = fullList.filter { it.headTextView != 2 }


        // Set up the ViewPager2 with the adapter
        adapter = IntroScreenPagerAdapter(this, fullList)

        // The adapter receives fullList, so page positions index straight into fullList in the
        // callback and the click listener.
        binding.introScrViewPager.adapter = adapter
        binding.introScrDots.attachTo(binding.introScrViewPager)


        binding.introScrViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {

                // A page whose headTextView equals 2 hides the whole navigation bar; every other
                // page shows it and works out the button state again.
                if (fullList[position].headTextView == 2 ){
                    binding.introScrNavigationConst.visibility = View.GONE
                } else {
                    binding.introScrNavigationConst.visibility = View.VISIBLE

                        val isLastFullIndex = position == fullList.lastIndex // ✔ full list last
                        val isFilteredLast = position == fullList.indexOf(
                            filteredList.last()
                        ) // ✔ filtered list last

                        // With three pages, position 2 is fullList.lastIndex, so showDone is true,
                        // the button reads done and the bar gets a 220sdp bottom margin; positions
                        // 0 and 1 get next and 10sdp.
                        val showDone = isLastFullIndex || isFilteredLast

                        binding.introNextBtnTxt.text = if (showDone) {
                            getString(R.string.done)
                        } else {
                            getString(R.string.next)
                        }

                        if (showDone){
                            giveBottomMarginToDotConstraint(binding.introScrNavigationConst,  com.intuit.sdp.R.dimen._220sdp)
                        } else{
                            giveBottomMarginToDotConstraint(binding.introScrNavigationConst,  com.intuit.sdp.R.dimen._10sdp)
                        }
                }

            }
        })
    }

    /**
     * Turns a dimension resource into pixels and applies it as the bottom margin. The cast
     * requires the layout's parent to be a ConstraintLayout, and layoutParams is assigned again so
     * the change takes effect.
     */
    fun giveBottomMarginToDotConstraint(
        layout: ConstraintLayout,
        @DimenRes bottomMargin: Int
    ) {
        val marginPx = resources.getDimensionPixelSize(bottomMargin)
        val params = layout.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = marginPx
        layout.layoutParams = params
    }

    private fun setupListeners() {
        binding.introNextBtnTxt.setOnClickListener {
            val currentItem = binding.introScrViewPager.currentItem
            // At the last position (2 of 3 pages) the click opens the next screen; elsewhere it
            // scrolls one page with animation, which fires onPageSelected again.
            if (currentItem == fullList.size - 1) {
                goToMain()
            } else {
                binding.introScrViewPager.setCurrentItem(currentItem + 1, true)
            }
        }
    }
    private fun goToMain() {

        // Marks the intro as viewed before opening the subscription screen with from_intro set to
        // true; this activity does not call finish.
        BOOKER_SpManager.isIntroScreenViewed(true)
        val intent = Intent(this, AppSubscriptionActivity::class.java)
        intent.putExtra("from_intro", true)
        startActivity(intent)
    }

}
