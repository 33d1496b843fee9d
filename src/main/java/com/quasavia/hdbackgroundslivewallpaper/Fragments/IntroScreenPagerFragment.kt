package com.quasavia.hdbackgroundslivewallpaper.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrelio.drawtattoo.fantasy.models.ViewPagerData
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer
import com.quasavia.hdbackgroundslivewallpaper.Utils.AdUtils
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable
import com.quasavia.hdbackgroundslivewallpaper.databinding.FragmentIntroScreenPagerBinding

class IntroScreenPagerFragment() : Fragment() {

    // The page is kept in the arguments, so the fragment that the system re-creates through the
    // no-argument constructor after a rotation or a process restore shows the same page.
    private val viewPagerData: ViewPagerData
        get() = requireArguments().getSerializable("viewPagerData") as ViewPagerData

    constructor(viewPagerData: ViewPagerData, viewPagerItems: List<ViewPagerData>) : this() {
        arguments = Bundle().apply { putSerializable("viewPagerData", viewPagerData) }
    }

    private lateinit var binding: FragmentIntroScreenPagerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, and initFragment runs only from onViewCreated, so it is never
        // read before this.
        binding = FragmentIntroScreenPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    private fun initFragment() {
        HelperResizer.setSize(binding.introScrImg, 1080, 1020, true)
        displayIntroAds()
    }

    private fun initAdsIfNeeded() {
        binding.apply {

        }

    }

    /**
     * mainConst is shown on every page, but a native ad is requested only when introPage is 3.
     */
    private fun displayIntroAds() {
        binding.mainConst.visibility = View.VISIBLE
        if (viewPagerData.introPage == 3)
            // adsPreloadUtilsIntroNative is null when nothing was preloaded (offline); the ad is then
            // requested fresh. The same key is passed as both the normal and the high key.
            AdUtils.loadIntroNativeAd(
                activity = requireActivity(),
                adsPreloadUtils = AdsVariable.adsPreloadUtilsIntroNative,
                adContainer = binding.mainBigNative.constraintAds,
                shimmerView = binding.mainBigNative.shimmerEffect,
                adRoot = binding.mainBigNative.root,
                flNativeAds = binding.mainBigNative.nativeView1.flNativeAds,
                nativeAdKey = AdsVariable.native_intro_first,
                nativeAdHighKey = AdsVariable.native_intro_first,
            )
        binding.apply {
            // imageView, headTextView and subHeadTextView must all be non-null resource ids, or
            // this throws.
            introScrImg.setImageResource(viewPagerData.imageView!!)
            introHeadingTxt.setText(viewPagerData.headTextView!!)
            introSubHeadingTxt.setText(viewPagerData.subHeadTextView!!)
        }
    }
}
