/*
 * Shows a grid of wallpaper category tiles, and each tile opens Four_K_Common_Activity with a
 * "value" extra naming its category. Taps first pass a 1.5 s guard, then a static counter, shared
 * with back presses, decides whether AdsLoadUtil.callAdMobAds runs before navigating. It tries the
 * _high id first and falls back through loadToFail to the _normal id, and it navigates whatever
 * the outcome. At creation it gets a Firebase instance id and then runs an AsyncTask that posts a
 * form, parses the returned posts into presetsCategoryList and rewrites each file name to a
 * thumbnail path. onResume attaches an observer on the application's purchase LiveData that sets
 * AdsVariable.isUserPremium, and onPause detaches it.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quasavia.hdbackgroundslivewallpaper.Activity.AppSubscriptionActivity;
import com.quasavia.hdbackgroundslivewallpaper.Activity.MyApplication;
import com.quasavia.hdbackgroundslivewallpaper.Activity.SettingsActivity;
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.Interface.tab_press;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.Utils.MyData2;
import com.quasavia.hdbackgroundslivewallpaper.Utils.utils;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsLoadUtil;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityFourKLiveWallpeparBinding;
import com.quasavia.hdbackgroundslivewallpaper.liveData.PurchaseViewModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Four_k_wallpepar_Activity extends BaseActivity implements tab_press {
    /**
     * Set to this activity in onCreate and never reassigned afterwards.
     */
    Context context;
    ActivityFourKLiveWallpeparBinding binding;
    /**
     * Holds the Firebase instance id token once getCategory's listener succeeds with a result;
     * until then it is null, and the failure branch hands that null to the loader.
     */
    String token;

    /**
     * Filled by ThemeCategory_dataLoader.onPostExecute with one entry per post, each a thumbnail
     * path and a file size string; it is cleared at the start of every parse.
     */
    public ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();

    /**
     * The loading dialog is created in the loader's onPreExecute, so it is null until a loader has
     * run; onPostExecute always follows onPreExecute of the same task, so it is set by the time it
     * is dismissed there.
     */
    Dialog dialog;
    /**
     * Static, so the count is shared by every instance of this screen and survives recreation
     * while the process lives. Even values (0, 2, 4…) attempt an ad and odd values skip it, so
     * with the remote flag not "0" ads come on every other navigation or back press.
     */
    public static int four_k_wallpaperFlag = 0;
    AdsLoadUtil adsLoadUtil;
    /**
     * Time of the last accepted tap, on the elapsedRealtime clock. It starts at 0, and
     * elapsedRealtime counts from boot, so the first tap passes once the device has been up longer
     * than 1.5 s.
     */
    private long mLastClickTime = 0L;

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as the content view before any binding.* view is
        // sized or given a listener below.
        super.onCreate(savedInstanceState);
        binding = ActivityFourKLiveWallpeparBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adsLoadUtil = new AdsLoadUtil(this);
        Log.d("Four_k_wallpepar_Activity", "onCreate: Four_k_wallpepar_Activity");
        context = this;
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The top bar's back-arrow view is reused as a settings button: it gets the settings image
        // here, and its click opens SettingsActivity rather than going back.
        binding.topbar.backArrowImg.setImageResource(R.drawable.btn_ic_setting_layout);
        binding.topbar.topBarTxt.setText(R.string._4k_wallpaper);

        // The three-argument setSize calls for mood, tech and life below omit the trailing true
        // that the first six views pass.
        HelperResizer.setSize(binding.topbar.backArrowImg, 80, 80, true);

        HelperResizer.setSize(binding.nature, 482, 301, true);
        HelperResizer.setSize(binding.love, 482, 301, true);
        HelperResizer.setSize(binding.trends, 482, 301, true);
        HelperResizer.setSize(binding.animals, 482, 301, true);
        HelperResizer.setSize(binding.anime, 482, 301, true);
        HelperResizer.setSize(binding.pro, 228, 90, true);
        HelperResizer.setSize(binding.mood, 482, 301);
        HelperResizer.setSize(binding.tech, 482, 301);
        HelperResizer.setSize(binding.life, 482, 301);

        HelperResizer.setMargin(binding.nature, 40, 0, 0, 0);
        HelperResizer.setMargin(binding.love, 0, 0, 40, 0);
        HelperResizer.setMargin(binding.trends, 40, 20, 0, 0);
        HelperResizer.setMargin(binding.anime, 40, 20, 0, 0);
        HelperResizer.setMargin(binding.animals, 0, 20, 40, 0);

        // In this class, isUserPremium is read only here, so a change made later by the purchase
        // observer in onResume affects the pro button only the next time this screen is created.
        if (AdsVariable.isUserPremium) {
            binding.pro.setVisibility(View.GONE);
        } else {
            binding.pro.setVisibility(View.VISIBLE);
        }

        // The pro button opens AppSubscriptionActivity without the tap guard or the ad counter.
        binding.pro.setOnClickListener(view -> {
            startActivity(new Intent(this, AppSubscriptionActivity.class));
        });

        binding.topbar.backArrowImg.setOnClickListener(v -> {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        });

        // Pairs MyData2.nameArray[i] with drawableArray[i] by index, so drawableArray must be at
        // least as long as nameArray or the loop throws.
        ArrayList<Arrary_lisr> houseArrayList = new ArrayList<>();
        for (int i = 0; i < MyData2.nameArray.length; i++) {
            houseArrayList.add(new Arrary_lisr(MyData2.nameArray[i], MyData2.drawableArray[i]));
        }

        // Starts the token lookup and the category download; this call can finish the activity if
        // the device is offline.
        getCategory();

        // Nature tile: tap guard, counter check, then up to two ad attempts, the high id first and
        // the normal id if the first calls loadToFail. Every one of the three callbacks, and the
        // no-ad branch, does the same network check, one-time event and start of
        // Four_K_Common_Activity with "value" "nature".
        binding.nature.setOnClickListener(view -> {

            // Prevent double clicks
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1500L) {
                // A tap within 1500 ms of the last accepted one is dropped without updating
                // mLastClickTime. For example, taps at 10000, 11200 and 11600 ms: the second is
                // ignored (difference 1200), and the third is measured from 10000 (difference
                // 1600) and accepted.
                return;
            }
            // mLastClickTime is shared by all eight tiles, so tapping love one second after nature
            // is also ignored.
            mLastClickTime = SystemClock.elapsedRealtime();

            // When the remote flag is "0", the counter is forced to 0 on every tap, so the even
            // branch runs and an ad is attempted each time; any other value leaves the counter to
            // alternate.
            if (AdsVariable.Four_k_WallpaperAdsflag_online.equalsIgnoreCase("0")) {
                four_k_wallpaperFlag = 0;
            }
            // With the counter at 3, for example, 3 % 2 is 1, so this tap skips the ad and
            // navigates at once; the increment below then makes the next tap attempt one.
            if (four_k_wallpaperFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (checkInternet()) {
                            Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                            intent.putExtra("value", "nature");

                            // The persisted flag makes the after_four_k_wallpaper_done event go
                            // out at most once while the stored value stays true, whichever tile
                            // is used first.
                            if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                            }

                            startActivity(intent);
                        } else {
                            // Offline, the user stays on this screen with a toast; the counter was
                            // still advanced by the tap.
                            Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void loadToFail() {
                        // The fallback uses the normal id; its own loadToFail navigates without an
                        // ad, so the user is never blocked by two failed loads.
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_normal, Four_k_wallpepar_Activity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "nature");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void loadToFail() {
                                // The last fallback: both ad attempts reported loadToFail, so
                                // navigation proceeds directly after the same network check.
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "nature");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            } else {
                // Odd counter: no ad is requested.
                if (checkInternet()) {
                    Intent intent = new Intent(this, Four_K_Common_Activity.class);
                    intent.putExtra("value", "nature");

                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                    }

                    startActivity(intent);
                } else {
                    Toast.makeText(this, R.string.network2, Toast.LENGTH_SHORT).show();
                }
            }
            // Runs right after callAdMobAds returns or the direct navigation happens, not from
            // inside the callbacks, and it runs whether or not an ad was shown or the network
            // check passed.
            four_k_wallpaperFlag++;
        });
        // Love tile: the same guard, counter and two-step ad chain as nature, ending in
        // Four_K_Common_Activity with "value" "love".
        binding.love.setOnClickListener(view -> {

            // Prevent double clicks
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1500L) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (AdsVariable.Four_k_WallpaperAdsflag_online.equalsIgnoreCase("0")) {
                four_k_wallpaperFlag = 0;
            }
            if (four_k_wallpaperFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (checkInternet()) {
                            Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                            intent.putExtra("value", "love");

                            if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                            }

                            startActivity(intent);
                        } else {
                            Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void loadToFail() {
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_normal, Four_k_wallpepar_Activity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "love");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void loadToFail() {
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "love");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            } else {
                if (checkInternet()) {
                    Intent intent = new Intent(this, Four_K_Common_Activity.class);
                    intent.putExtra("value", "love");

                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                    }

                    startActivity(intent);
                } else {
                    Toast.makeText(this, R.string.network2, Toast.LENGTH_SHORT).show();
                }
            }
            four_k_wallpaperFlag++;
        });
        // Trends tile: identical flow to the nature tile, passing "value" "trends".
        binding.trends.setOnClickListener(view -> {

            // Prevent double clicks
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1500L) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (AdsVariable.Four_k_WallpaperAdsflag_online.equalsIgnoreCase("0")) {
                four_k_wallpaperFlag = 0;
            }
            if (four_k_wallpaperFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (checkInternet()) {
                            Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                            intent.putExtra("value", "trends");

                            if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                            }

                            startActivity(intent);
                        } else {
                            Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void loadToFail() {
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_normal, Four_k_wallpepar_Activity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "trends");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void loadToFail() {
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "trends");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            } else {
                if (checkInternet()) {
                    Intent intent = new Intent(this, Four_K_Common_Activity.class);
                    intent.putExtra("value", "trends");

                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                    }

                    startActivity(intent);
                } else {
                    Toast.makeText(this, R.string.network2, Toast.LENGTH_SHORT).show();
                }
            }
            four_k_wallpaperFlag++;
        });
        // Animals tile: identical flow to the nature tile, passing "value" "animals".
        binding.animals.setOnClickListener(view -> {

            // Prevent double clicks
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1500L) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (AdsVariable.Four_k_WallpaperAdsflag_online.equalsIgnoreCase("0")) {
                four_k_wallpaperFlag = 0;
            }
            if (four_k_wallpaperFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (checkInternet()) {
                            Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                            intent.putExtra("value", "animals");

                            if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                            }

                            startActivity(intent);
                        } else {
                            Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void loadToFail() {
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_normal, Four_k_wallpepar_Activity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "animals");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void loadToFail() {
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "animals");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            } else {
                if (checkInternet()) {
                    Intent intent = new Intent(this, Four_K_Common_Activity.class);
                    intent.putExtra("value", "animals");

                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                    }

                    startActivity(intent);
                } else {
                    Toast.makeText(this, R.string.network2, Toast.LENGTH_SHORT).show();
                }
            }
            four_k_wallpaperFlag++;
        });
        // Anime tile: identical flow to the nature tile, passing "value" "anime".
        binding.anime.setOnClickListener(view -> {

            // Prevent double clicks
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1500L) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (AdsVariable.Four_k_WallpaperAdsflag_online.equalsIgnoreCase("0")) {
                four_k_wallpaperFlag = 0;
            }
            if (four_k_wallpaperFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (checkInternet()) {
                            Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                            intent.putExtra("value", "anime");

                            if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                            }

                            startActivity(intent);
                        } else {
                            Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void loadToFail() {
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_normal, Four_k_wallpepar_Activity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "anime");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void loadToFail() {
                                if (checkInternet()) {
                                    Intent intent = new Intent(Four_k_wallpepar_Activity.this, Four_K_Common_Activity.class);
                                    intent.putExtra("value", "anime");

                                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                                    }

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Four_k_wallpepar_Activity.this, R.string.network2, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            } else {
                if (checkInternet()) {
                    Intent intent = new Intent(this, Four_K_Common_Activity.class);
                    intent.putExtra("value", "anime");

                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                        HelperResizer.sendFirebaseEvent(Four_k_wallpepar_Activity.this, "after_four_k_wallpaper_done");
                    }

                    startActivity(intent);
                } else {
                    Toast.makeText(this, R.string.network2, Toast.LENGTH_SHORT).show();
                }
            }
            four_k_wallpaperFlag++;
        });
        // The last three tiles share openCategory, so they keep the same guard timestamp and
        // counter as the five inline handlers above.
        binding.mood.setOnClickListener(view -> openCategory("mood"));
        binding.tech.setOnClickListener(view -> openCategory("tech"));
        binding.life.setOnClickListener(view -> openCategory("life"));

    }

    /**
     * What each of the five tiles above does, for the mood, tech and life tiles: the same tap
     * guard, counter and interstitial chain, then the category with that "value".
     */
    private void openCategory(String value) {
        // The same 1500 ms window as the inline handlers, on the shared mLastClickTime.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1500L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The remote "0" value forces an ad attempt on every accepted tap.
        if (AdsVariable.Four_k_WallpaperAdsflag_online.equalsIgnoreCase("0")) {
            four_k_wallpaperFlag = 0;
        }
        // Even counter: the high id is tried first, and each of its outcomes ends in
        // startCategory.
        if (four_k_wallpaperFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    startCategory(value);
                }

                @Override
                public void loadToFail() {
                    // Reached when the high id calls loadToFail; both outcomes of this second
                    // attempt also end in startCategory.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_normal, Four_k_wallpepar_Activity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startCategory(value);
                        }

                        @Override
                        public void loadToFail() {
                            startCategory(value);
                        }
                    });
                }
            });
        } else {
            startCategory(value);
        }
        // The counter advances once per accepted tap, whichever branch ran.
        four_k_wallpaperFlag++;
    }

    /**
     * Opens Four_K_Common_Activity for the category when online (sending the one-time event),
     * otherwise shows the network toast.
     */
    private void startCategory(String value) {
        // The connectivity check runs at navigation time, after any ad, rather than at tap time.
        if (checkInternet()) {
            Intent intent = new Intent(this, Four_K_Common_Activity.class);
            intent.putExtra("value", value);
            // Reads and sets the same persisted flag as the inline handlers, so the event is
            // shared across all tiles.
            if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_COMPLETED()) {
                BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_COMPLETED(true);
                HelperResizer.sendFirebaseEvent(this, "after_four_k_wallpaper_done");
            }
            startActivity(intent);
        } else {
            Toast.makeText(this, R.string.network2, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs an instance id before loading. A successful task with a null result, or being offline,
     * shows a toast and finishes the activity; a failed task still starts the loader when online,
     * using whatever token holds.
     */
    private void getCategory() {
        // initializeApp runs before FirebaseInstanceId.getInstance(), which needs an initialized
        // default FirebaseApp.
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // The listener runs on the main thread, so the toasts and finish() calls
                    // inside it are on the UI thread.
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();
                            if (utils.isOnline(this)) {
                                new ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(this, R.string.network2, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            // This branch uses R.string.network, not the network2 string used
                            // elsewhere.
                            Toast.makeText(this, R.string.network, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        // Failure path: on the single call from onCreate, token is still null when
                        // passed to the loader.
                        if (utils.isOnline(this)) {
                            new ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(this, R.string.network2, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                });
    }

    /**
     * Inner (non-static) AsyncTask, so it can reach dialog and presetsCategoryList on the
     * activity. onPreExecute and onPostExecute run on the main thread, and doInBackground runs on
     * a worker thread.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        /**
         * The token passed in at construction; doInBackground does not read it.
         */
        String token;

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Builds a non-cancelable, full-screen, transparent dialog with an animated loading
            // GIF loaded into R.id.load by Glide.
            dialog = new Dialog(Four_k_wallpepar_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView imageView = dialog.findViewById(R.id.load);
            Glide.with(Four_k_wallpepar_Activity.this).load(R.drawable.loading_gif).into(imageView);
            // With cancel by back key and by outside touch both off, the dialog can only be closed
            // by the dismiss calls in onPostExecute.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);


        }

        @SuppressLint("WrongThread")
        @Override
        protected String doInBackground(Void... voids) {
            // A new OkHttpClient is built for each loader run.
            OkHttpClient client = new OkHttpClient();

            // Form fields are fixed strings and do not come from the token field.
            FormBody formBody = new FormBody.Builder()
                    .add("package", "SampleStudio_Edgelighting_Abstract")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();


            Request request = new Request.Builder()
                    .url("https://api.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();
            try {
                // FirebasePerfOkHttpClient.execute runs the call synchronously, on this background
                // thread, while recording it for Firebase Performance Monitoring.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // A non-2xx status or a missing body closes the response and throws; the catch
                // below turns that into a null result.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }

                // string() reads the whole body into memory and closes it.
                return response.body().string();

            } catch (IOException e) {
                e.printStackTrace();
            }

            // A null result means any I/O failure; onPostExecute then does nothing, leaving the
            // dialog and the list as they were.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Expected shape: {"status": int, "message": string, "data": {"posts": [{"file_name",
            // "filesize"}]}}.
            if (s != null) {
                try {
                    // The outer catch handles a body that is not a JSON object at all.
                    JSONObject jsonObject = new JSONObject(s);
                    try {
                        // getInt, getString and getJSONObject throw JSONException when a key is
                        // missing or has the wrong type; the inner catch then dismisses the
                        // dialog.
                        int status = jsonObject.getInt("status");
                        String status_message = jsonObject.getString("message");
                        JSONObject postObject = jsonObject.getJSONObject("data");
                        // Cleared before the status check, so any parsed status other than 1
                        // leaves the list empty.
                        presetsCategoryList.clear();
                        if (status == 1) {

                            // getJSONArray throws if "posts" is missing, which also lands in the
                            // inner catch.
                            JSONArray postsArray = postObject.getJSONArray("posts");

                            for (int i = 0; i < postsArray.length(); i++) {

                                JSONObject singlePost = postsArray.getJSONObject(i);
                                String image_name = singlePost.getString("file_name");

                                // Every file_name must contain the marker text; otherwise parts
                                // has one element and parts[1] throws
                                // ArrayIndexOutOfBoundsException, which neither JSONException
                                // handler catches. If the marker appears twice, only the text
                                // between the first and second occurrence is used.
                                String parts[] = image_name.split("SampleStudio_Edgelighting_Abstract");

                                // Example: "x/SampleStudio_Edgelighting_Abstract/a.jpg" gives
                                // parts ["x/", "/a.jpg"], and then nameParts[0] "/a", so the path
                                // becomes "x/SampleStudio_Edgelighting_Abstract/thumbs/a.webp".
                                // Only the text before the first dot is kept, so "a.b.jpg" becomes
                                // "a".
                                String nameParts[] = parts[1].split("\\.");

                                // Point to the .webp thumbnail of the file
                                image_name = parts[0] + "SampleStudio_Edgelighting_Abstract/thumbs" + nameParts[0] + ".webp";

                                // The file size is kept as the JSON string form, not parsed as a
                                // number.
                                String file_size = singlePost.getString("filesize");


                                Arrary_lisr files = new Arrary_lisr(image_name, file_size);

                                // Entries are kept in the server's order, one per post.
                                presetsCategoryList.add(files);

                                // Dismissal happens only inside this loop, so with status 1 and an
                                // empty posts array, or with any status other than 1, this block
                                // never runs.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A JSONException while reading a post leaves any entries added before it
                        // in the list.
                        e.printStackTrace();
                        dialog.dismiss();
                    }


                } catch (JSONException e) {
                    // A body that cannot be parsed as a JSON object dismisses the dialog and
                    // leaves the list as it was.
                    e.printStackTrace();
                    dialog.dismiss();
                }

            }
        }
    }

    /**
     * tab_press callback: positions 0 through 7 each open Four_K_Common_Activity with "value"
     * "nature", with no guard, counter, ad or network check; any other position does nothing.
     */
    @Override
    public void presetClick(int position) {
        if (position == 0) {
            Intent intent = new Intent(this, Four_K_Common_Activity.class);
            intent.putExtra("value", "nature");
            startActivity(intent);
        }
        if (position == 1) {
            Intent intent = new Intent(this, Four_K_Common_Activity.class);
            intent.putExtra("value", "nature");
            startActivity(intent);
        }
        if (position == 2) {
            Intent intent = new Intent(this, Four_K_Common_Activity.class);
            intent.putExtra("value", "nature");
            startActivity(intent);
        }
        if (position == 3) {
            Intent intent = new Intent(this, Four_K_Common_Activity.class);
            intent.putExtra("value", "nature");
            startActivity(intent);
        }
        if (position == 4) {
            Intent intent = new Intent(this, Four_K_Common_Activity.class);
            intent.putExtra("value", "nature");
            startActivity(intent);
        }
        if (position == 5) {
            Intent intent = new Intent(this, Four_K_Common_Activity.class);
            intent.putExtra("value", "nature");
            startActivity(intent);
        }
        if (position == 6) {
            Intent intent = new Intent(this, Four_K_Common_Activity.class);
            intent.putExtra("value", "nature");
            startActivity(intent);
        }
        if (position == 7) {
            Intent intent = new Intent(this, Four_K_Common_Activity.class);
            intent.putExtra("value", "nature");
            startActivity(intent);
        }
    }

    /**
     * Used before navigation; it counts a network that is still connecting as available.
     */
    public boolean checkInternet() {
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connec.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which is treated as
        // offline.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Stricter than checkInternet: a network that is only connecting counts as unavailable.
     */
    @Override
    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Back press shares the static counter and the remote flag with the tiles, but it has no tap
     * guard; every path ends in finish().
     */
    @Override
    public void onBackPressed() {
        // With the remote flag at "0", every back press attempts an ad first.
        if (AdsVariable.Four_k_WallpaperAdsflag_online.equalsIgnoreCase("0")) {
            four_k_wallpaperFlag = 0;
        }
        // Example: after two tile navigations the counter is 2, so this back press attempts an ad;
        // the increment then makes it 3.
        if (four_k_wallpaperFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    // Second attempt with the normal id; whether it shows or fails, the activity
                    // still finishes.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_activity_normal, Four_k_wallpepar_Activity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            finish();
                        }
                    });
                }
            });
        } else {
            finish();
        }
        // Advances even though the activity is finishing, and since the field is static, the next
        // screen of this type starts from the new parity.
        four_k_wallpaperFlag++;
    }

    /**
     * Each resume registers a new anonymous observer, tied to this activity's lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Any exception during registration, for example if the application is not a
        // MyApplication, is swallowed, and the screen then works without purchase updates.
        try {
            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.observe(this, new Observer<PurchaseViewModel>() {
                @Override
                public void onChanged(PurchaseViewModel purchaseViewModel) {
                    // The observer sets a global flag read by other code through AdsVariable, not
                    // just by this screen.
                    String subscriptionId = purchaseViewModel.mPurchaseInfo.getSku();
                    // Only the three listed SKU strings, matched exactly through equals, set
                    // premium; every other SKU clears it.
                    switch (subscriptionId) {
                        case "weekly_subscription":
                        case "three_months_subscription":
                        case "monthly_subscription":
                            AdsVariable.isUserPremium = true;
                            break;
                        default:
                            AdsVariable.isUserPremium = false;
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Removing all observers owned by this activity on pause keeps the observer that onResume adds
     * from piling up across resume cycles.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // As in onResume, any exception here is ignored.
        try {
            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.removeObservers(this);
        } catch (Exception e) {
        }
    }

}
