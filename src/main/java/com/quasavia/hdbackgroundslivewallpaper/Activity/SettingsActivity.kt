/*
 * Shows the settings screen: a top bar with a back arrow and a vertical list of four options built
 * from SettingResource pairs. Each row is identified by its drawable id, and the click callback
 * passed to SettingsAdapter branches on that id to rate, share, change language or open the
 * privacy page. Each action runs inside ClickUtils.checksDoubleClicks. onCreate must set up the
 * binding and the content view before setUpView and setUpRecyclerView, because both read views
 * from the binding.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasavia.hdbackgroundslivewallpaper.Adapter.SettingsAdapter
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity
import com.quasavia.hdbackgroundslivewallpaper.R
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager
import com.quasavia.hdbackgroundslivewallpaper.Utils.ClickUtils
import com.quasavia.hdbackgroundslivewallpaper.Utils.RTLUtils
import com.quasavia.hdbackgroundslivewallpaper.Utils.openPlayStore
import com.quasavia.hdbackgroundslivewallpaper.Utils.shareApp
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivitySettingsBinding

class SettingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Refers to this same activity; it is used as the Context for intents, the adapter and the
     * layout manager.
     */
    private val myActivity: SettingsActivity = this@SettingsActivity

    /**
     * Pairs a drawable id with a string resource id. The drawable id also serves as the option's
     * identity in the click callback, so two rows sharing an icon could not be told apart.
     */
    data class SettingResource(
        val imageResourceIds: Int,
        val textString: Int
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RTLUtils.applyBackArrowDirection(binding.topbar.backArrowImg)
        setUpView()
        setUpRecyclerView()
    }

    private fun setUpView() {
        binding.topbar.apply {
            topBarTxt.text = "Settings"
            HelperResizer.setSize(backArrowImg, 90, 90, true)
            backArrowImg.setOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run, instead of
                // finishing the activity directly.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun openPrivacyPolicy() {
        // The address travels as the "url" extra, so this key must match the key PrivacyWebview
        // reads.
        val intent = Intent(myActivity, PrivacyWebview::class.java).apply {
            putExtra("url", "https://app-privacy.example/2023/03/privacy-policy.html")
        }
        startActivity(intent)
    }


    /**
     * The order of this list is the order of the rows on screen.
     */
    private lateinit var settingResource: MutableList<SettingResource>

    private fun setUpRecyclerView() {
        settingResource = mutableListOf(
            SettingResource(R.drawable.ic_language, R.string.language),
            SettingResource(R.drawable.ic_share, R.string.share_app),
            SettingResource(R.drawable.ic_rate, R.string.rate_us),
            SettingResource(R.drawable.ic_privacy_policy, R.string.privacy_policy)

        )
        val settingsAdapter = SettingsAdapter(myActivity, settingResource,
            object : SettingsAdapter.OnSettingOptionClick {
                override fun onSettingOptionClick(imageResourceIds: Int) {
                    // Each branch compares against a drawable id. An id that matches no branch
                    // does nothing.
                    if (imageResourceIds == R.drawable.ic_rate) {
                        Log.d("ic_rate_app", "ic_rate_app")
                        ClickUtils.checksDoubleClicks {
                            // packageName is this app's own package, so the store page and share
                            // text point to this app.
                            openPlayStore(myActivity, packageName)
                        }
                    } else if (imageResourceIds == R.drawable.ic_share) {
                        Log.d("ic_share_app", "ic_share_app")
                        ClickUtils.checksDoubleClicks {
                            shareApp(myActivity, packageName)
                        }
                    } else if (imageResourceIds == R.drawable.ic_language) {
                        Log.d("ic_language", "ic_language")
                        ClickUtils.checksDoubleClicks {
                            val intent = Intent(myActivity, LanguageActivity::class.java)
                            // The flag is saved before startActivity, so it is already stored when
                            // LanguageActivity starts.
                            BOOKER_SpManager.isLanguageFromSetting(true)
                            startActivity(intent)
                        }
                    } else if (imageResourceIds == R.drawable.ic_privacy_policy) {
                        Log.d("ic_privacy_policy", "ic_privacy_policy")
                        ClickUtils.checksDoubleClicks {
                            openPrivacyPolicy()
                        }
                    }
                }
            })
        // LinearLayoutManager with its defaults lays the options out as one vertical column.
        binding.settingRcView.layoutManager = LinearLayoutManager(myActivity)
        binding.settingRcView.adapter = settingsAdapter
    }
}
