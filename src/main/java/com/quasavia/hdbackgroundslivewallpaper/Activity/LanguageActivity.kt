/*
 * Lets the user choose an app language from three resource arrays of names, codes and icons shown
 * in a list, while filling a large native ad slot. onCreate inflates the layout and sets the done
 * button's visibility from the stored "language from setting" flag. It then loads the arrays,
 * requests the first ad, wires the top bar and builds the list. Picking a row records its code,
 * and on the first pick in the first-run flow it also shows the done button and requests a second
 * ad into the same slot. Done stores and applies the code, then opens the next screen and closes
 * this one.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity

import android.content.Intent
import android.content.res.TypedArray
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quasavia.hdbackgroundslivewallpaper.Adapter.LanguageAdapter
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity
import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity
import com.quasavia.hdbackgroundslivewallpaper.R
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager
import com.quasavia.hdbackgroundslivewallpaper.Utils.RTLUtils
import com.quasavia.hdbackgroundslivewallpaper.Utils.hide
import com.quasavia.hdbackgroundslivewallpaper.Utils.show
import com.quasavia.hdbackgroundslivewallpaper.Utils.showLog
import com.quasavia.hdbackgroundslivewallpaper.Utils.showToast
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsNativeBigUtils
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityLanguagescreenBinding

class LanguageActivity : BaseActivity() {

    lateinit var binding: ActivityLanguagescreenBinding
    private lateinit var languageNames: Array<String>
    private lateinit var languageCodes: Array<String>
    private lateinit var languageIcons: TypedArray
    /**
     * Stays null until a row is picked in this visit, even when a code is already stored, so done
     * refuses with a toast until the adapter callback sets it.
     */
    private var selectedLanguageCode: String? = null
    private val myActivity = this
    private var languageAdapter: LanguageAdapter? = null
    /**
     * Limits the second ad request to the first pick per activity instance, and only in the
     * first-run flow.
     */
    private var isFirstClick = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguagescreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RTLUtils.applyBackArrowDirection(binding.topbar.backArrowImg)

        showLog("isLanguageFromSetting", BOOKER_SpManager.isLanguageFromSetting().toString())

        // In the first-run flow the done button stays hidden until onLanguageSelected shows it on
        // the first pick. When opened from settings it is visible at once.
        if (!BOOKER_SpManager.isLanguageFromSetting()) {
            binding.topbar.doneImg.hide()
        } else {
            binding.topbar.doneImg.show()
        }

        languageNames = resources.getStringArray(R.array.language_names)
        languageCodes = resources.getStringArray(R.array.language_codes)
        // Held open for the activity's lifetime because the adapter receives it. It is recycled in
        // onDestroy.
        languageIcons = resources.obtainTypedArray(R.array.language_icons) // Load language icons from array

        // All three arrays must be assigned before setUpRecyclerView reads them, or the lateinit
        // access throws.
        setupAd()
        setUpView()
        setUpRecyclerView()
    }

    private fun setupAd() {

        val nativeUtils = AdsNativeBigUtils(myActivity)

        // The slot is shown with a running shimmer as a placeholder until one of the callbacks
        // below decides its final state.
        binding.mainBigNative.constraintAds.background = nativeUtils.getRoundRectForBg()
        binding.mainBigNative.root.show()
        binding.mainBigNative.shimmerEffect.startShimmer()

        val preLoadNativeLanguage =
            AdsVariable.adsPreloadUtilsLanguage


        // Two unit ids are passed. On success the shimmer is hidden and the ad container shown. On
        // failure the whole slot is hidden, so no empty placeholder remains.
        nativeUtils.callAdMobNativeDouble(preLoadNativeLanguage,binding.mainBigNative.nativeView1.flNativeAds,
            AdsVariable.native_language_first,
            AdsVariable.native_language_first_high,
            myActivity,
            object : AdsNativeBigUtils.AdsInterface {
                override fun nextActivity() {
                    binding.mainBigNative.nativeView1.flNativeAds.show()
                    binding.mainBigNative.shimmerEffect.hide()
                }

                override fun loadToFail() {
                    Log.d("AdloadFailed","AdloadFailed")
                    binding.mainBigNative.root.hide()
                }

            })
    }

    private fun setUpView() {
        binding.topbar.topBarTxt.text = "Select Language"
        HelperResizer.setSize(binding.topbar.backArrowImg, 90, 90, true)
        HelperResizer.setSize(binding.topbar.doneImg, 90, 90, true)
        // Setup back button functionality
        binding.topbar.backArrowImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Hides the back arrow in the first-run flow, which leaves done as the on-screen way
        // forward.
        if (!BOOKER_SpManager.isLanguageFromSetting()) {
            binding.topbar.backArrowImg.hide()
        }
        binding.topbar.doneImg.setOnClickListener {
            // For example, opening from settings and pressing done without tapping a row shows the
            // toast, because the stored code is never copied into selectedLanguageCode.
            if (!selectedLanguageCode.isNullOrEmpty()) {
                BOOKER_SpManager.languageCodeSnip(selectedLanguageCode!!)
                BOOKER_SpManager.isLanguageSelected(true)
                setLocale(selectedLanguageCode!!)

                // The settings flow returns to the wallpaper screen, and the first-run flow
                // continues to the intro screen.
                val intent = if (BOOKER_SpManager.isLanguageFromSetting()) {
                    Intent(myActivity, Four_k_wallpepar_Activity::class.java)
                } else {
                    Intent(myActivity, IntroScreenActivity::class.java)
                }
                // Together with finish(), the language screen leaves the back stack. If the target
                // already exists in the task, activities above it are cleared.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else {
                showToast(this, "Please select the language")
            }
        }
    }

    private fun setUpRecyclerView() {
        // Setup the RecyclerView
        languageAdapter = LanguageAdapter(
            myActivity,
            languageNames,
            languageCodes,
            languageIcons,
            BOOKER_SpManager.languageCodeSnip(),
            object : LanguageAdapter.OnLanguageSelected {
                // Runs on every row pick. Extra work happens only on the first pick outside the
                // settings flow; the chosen code is always overwritten, so the last pick wins.
                override fun onLanguageSelected(
                    languageCode: String,
                    languageName: String,
                    iconResId: Int
                ) {
                    if (!BOOKER_SpManager.isLanguageFromSetting()) {
                        if (isFirstClick) {
                            isFirstClick = false

                            binding.topbar.doneImg.show()
                            val nativeUtils = AdsNativeBigUtils(myActivity)

                            binding.mainBigNative.constraintAds.background = nativeUtils.getRoundRectForBg()
                            binding.mainBigNative.root.show()
                            binding.mainBigNative.shimmerEffect.startShimmer()

                            val preLoadNativeLanguage =
                                AdsVariable.adsPreloadUtilsLanguage2


                            // If native_language_second_high equals "11", the plain
                            // native_language_second id is used; otherwise the high id is used.
                            // The result replaces whatever the first ad placed in the same
                            // container.
                            nativeUtils.callAdMobNative(preLoadNativeLanguage,binding.mainBigNative.nativeView1.flNativeAds,
                                if (AdsVariable.native_language_second_high == "11") AdsVariable.native_language_second else AdsVariable.native_language_second_high,
                                myActivity,
                                object : AdsNativeBigUtils.AdsInterface {
                                    override fun nextActivity() {
                                        binding.mainBigNative.nativeView1.flNativeAds.show()
                                        binding.mainBigNative.shimmerEffect.hide()
                                    }

                                    override fun loadToFail() {
                                        binding.mainBigNative.root.hide()
                                    }

                                })
                        }

                    }
                    // Nothing is saved or applied here. Persisting and setLocale wait for the done
                    // button.
                    selectedLanguageCode = languageCode

                    Log.d(
                        "LanguageActivity",
                        "Selected language: $languageCode"
                    )
                }

            },
            BOOKER_SpManager.isLanguageFromSetting()
        )

        val recyclerView: RecyclerView = binding.languageRcView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = languageAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the adapter's copy of languageIcons must not be read, since the recycled
        // TypedArray is no longer valid.
        languageIcons.recycle() // Clean up the TypedArray
    }
}
