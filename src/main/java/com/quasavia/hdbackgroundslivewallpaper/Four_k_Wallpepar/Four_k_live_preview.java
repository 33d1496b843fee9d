/*
 * Shows one wallpaper from the adapter's shared list, chosen by the "pos" intent extra, and lets
 * the user set it as the home, lock or both screens' wallpaper. The image is shown with Glide
 * while a shimmer runs. Pressing the set button downloads the file on a background thread into the
 * app's private "Wallpapers" folder, following redirects by hand. Once the file decodes as a
 * picture, a bottom sheet dialog offers the three targets. Each target center-crops the saved file
 * to the real display size before handing it to WallpaperManager. Going back may first show a
 * full-screen ad, depending on a counter shared by all instances of this screen.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsLoadUtil;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityFourKLiveWallperPreviewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Four_k_live_preview extends BaseActivity {

    ActivityFourKLiveWallperPreviewBinding binding;
    Context context;
    int position;
    /**
     * Time of the last accepted back press, from SystemClock.elapsedRealtime, used to drop presses
     * that come within 1500 ms of it.
     */
    private long mLastClickTime = 0;
    ProgressDialog progress;
    /**
     * Written by the download thread and read later on the UI thread by setWallpaper; it is only
     * read after the dialog has been shown from runOnUiThread, which happens after the file is
     * fully written.
     */
    File globalfile = null;
    /**
     * Static, so the count survives across instances of this screen in the same process;
     * onBackPressed uses its parity to decide whether an ad is tried.
     */
    public static int four_k_wallpaper_LiveFlag = 0;
    AdsLoadUtil adsLoadUtil;
    RelativeLayout all_screen,home_screen, relative, lock_screen;
    Dialog dialog;
    ImageView dialogback;
    String path;
    ShimmerFrameLayout shimmerViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFourKLiveWallperPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        adsLoadUtil = new AdsLoadUtil(this);
        Intent intent = getIntent();
        position = intent.getIntExtra("pos", 0);
        shimmerViewContainer = findViewById(R.id.shimmer_view_container);
        shimmerViewContainer.startShimmer();
        // Index "pos" defaults to 0 when the extra is absent, so the adapter's list must hold at
        // least one item before this screen opens.
        path = Four_k_Live_Wallpepar_Adapter.arrayList.get(position).getFile_name();
        Glide.with(this).load(Four_k_Live_Wallpepar_Adapter.arrayList.get(position).getFile_name()).listener(new RequestListener<Drawable>() {
            // Both callbacks return false, so Glide still puts the result or its error handling
            // into the target itself; the shimmer is hidden only on success and keeps running if
            // the load fails.
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                shimmerViewContainer.hideShimmer();
                return false;
            }
        }).into(binding.img);


        dialog = new Dialog(this, R.style.MaterialDialogSheet);
        Window wind = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.screen_dialog);
        // Back closes the sheet, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);
        wind.getAttributes().gravity = Gravity.BOTTOM;
        HelperResizer.setSize(binding.img, 900, 1400);
        HelperResizer.setSize(binding.setBtn, 404, 101);
        HelperResizer.setSize(binding.back, 90, 90);
        HelperResizer.setSize(binding.header, 1080, 150);

        relative = dialog.findViewById(R.id.relative);
        home_screen = dialog.findViewById(R.id.home_screen);
        lock_screen = dialog.findViewById(R.id.lock_screen);
        all_screen = dialog.findViewById(R.id.all_screen);
        dialogback = dialog.findViewById(R.id.back);

        HelperResizer.setSize(relative, 1080, 639);
        HelperResizer.setSize(home_screen, 877, 106);
        HelperResizer.setSize(lock_screen, 877, 106);
        HelperResizer.setSize(all_screen, 877, 106);
        HelperResizer.setSize(dialogback, 80, 80);


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        binding.back.setOnClickListener(v -> onBackPressed());

        // Each tap starts a fresh download of the same path, overwriting any earlier copy of the
        // same file name.
        binding.setBtn.setOnClickListener(v -> {
            if (!checkInternet()) {
                Toast.makeText(this, R.string.network2, Toast.LENGTH_SHORT).show();
                return;
            }
            progress = ProgressDialog.show(this, null, "Downloading...");
            File mediaStorageDir = new File(getFilesDir(), "Wallpapers");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            // A new single-thread executor per tap; shutdown right after execute lets the queued
            // task run to the end and then releases the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                HttpURLConnection conn = null;
                InputStream in = null;
                try {
                    String downloadPath = path;
                    URL url = new URL(downloadPath);
                    boolean redirect;
                    int status;

                    // Follow redirects manually
                    do {
                        // A new connection is opened for every hop, because a redirect response
                        // ends the previous one and it is disconnected below.
                        conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                        conn.setInstanceFollowRedirects(false); // manually follow redirects
                        conn.setConnectTimeout(10000);
                        conn.setReadTimeout(15000);
                        conn.setRequestProperty("User-Agent", "Mozilla/5.0");

                        status = conn.getResponseCode();
                        // Treats 301, 302, 303, 307 and 308 as redirects; any other status leaves
                        // the loop and is checked against 200 next.
                        redirect = (status == HttpURLConnection.HTTP_MOVED_PERM ||
                                status == HttpURLConnection.HTTP_MOVED_TEMP ||
                                status == HttpURLConnection.HTTP_SEE_OTHER ||
                                status == 307 || status == 308);

                        if (redirect) {
                            String newUrl = conn.getHeaderField("Location");
                            if (newUrl == null) {
                                throw new IOException("Redirect with no Location header");
                            }
                            url = new URL(url, newUrl);
                            // Keeping downloadPath in step with the final URL makes the saved file
                            // name come from where the data actually came from, not the first
                            // link.
                            downloadPath = url.toExternalForm();
                            conn.disconnect();
                        }
                    } while (redirect);

                    if (status != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP error: " + status);
                    }

                    in = conn.getInputStream();
                    String fileName = downloadPath.substring(downloadPath.lastIndexOf('/') + 1);
                    globalfile = new File(getFilesDir(), "Wallpapers/" + fileName);

                    // Copies in 4 KB chunks; try-with-resources closes the file even when a read
                    // fails part-way.
                    try (OutputStream out = new FileOutputStream(globalfile)) {
                        byte[] buffer = new byte[4096];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    // A page or other file that does not decode as a picture fails here, as
                    // setWallpaper could not use it.
                    if (BitmapFactory.decodeFile(globalfile.getAbsolutePath()) == null) {
                        throw new IOException("Not an image: " + fileName);
                    }

                    // UI work must go back to the main thread; dismissing the progress dialog
                    // first keeps it from sitting over the sheet.
                    runOnUiThread(() -> {
                        if (progress != null) progress.dismiss();
                        showWallpaperDialog();
                    });

                } catch (Exception e) {
                    Log.e("DOWNLOAD_ERROR", "Download failed", e);
                    runOnUiThread(() -> {
                        if (progress != null) progress.dismiss();
                        Toast.makeText(this, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    });
                } finally {
                    // Runs on success and failure alike, so the stream and the last connection are
                    // released whatever the outcome.
                    try {
                        if (in != null) in.close();
                    } catch (IOException ignored) {
                    }
                    if (conn != null) conn.disconnect();
                }
            });
            executor.shutdown();
        });
    }

    private void showWallpaperDialog() {
        // Called each time a download finishes; the click listeners below are set again each time,
        // replacing the previous ones.
        dialog.setCancelable(true);
        dialog.show();
        dialogback.setOnClickListener(v -> dialog.dismiss());

        WallpaperManager wallManager = WallpaperManager.getInstance(this);
        // Checks that the preview holds an image before offering the choices; the wallpaper itself
        // is decoded from the saved file, not from this bitmap.
        Bitmap currentWallpaperBitmap = getBitmapFromImageView(binding.img);
        if (currentWallpaperBitmap == null) {
            Toast.makeText(this, "Failed to extract image", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }

        home_screen.setOnClickListener(v -> setWallpaper(WallpaperManager.FLAG_SYSTEM));
        lock_screen.setOnClickListener(v -> setWallpaper(WallpaperManager.FLAG_LOCK));
        // Sets the two targets one after the other, so the file is decoded and cropped twice and a
        // success toast shows for each.
        all_screen.setOnClickListener(v -> {
            setWallpaper(WallpaperManager.FLAG_SYSTEM);
            setWallpaper(WallpaperManager.FLAG_LOCK);
        });


    }

    /**
     * Decodes the downloaded file, crops it to the full display size and applies it to the screens
     * named by flag; the dialog is closed in finally whether or not this succeeds.
     */
    private void setWallpaper(int flag) {
        try {
            Bitmap b = BitmapFactory.decodeFile(globalfile.getAbsolutePath());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics gives the whole physical display including system bars, so the crop
            // fills the entire screen.
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int displayWidth = displayMetrics.widthPixels;
            int displayHeight = displayMetrics.heightPixels;
            Bitmap newImg = centerCropBitmap(b, displayWidth, displayHeight);

            // A null crop hint applies the whole bitmap, and true allows it to be backed up.
            WallpaperManager.getInstance(this).setBitmap(newImg, null, true, flag);
            Toast.makeText(this, R.string.success, Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
        }finally {
            dialog.dismiss();
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly; any other drawable is rendered through
     * the view's drawing cache and copied before the cache is turned off, since the cache may be
     * recycled.
     */
    private Bitmap getBitmapFromImageView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            imageView.setDrawingCacheEnabled(true);
            imageView.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
            imageView.setDrawingCacheEnabled(false);
            return bitmap;
        }
    }

    /**
     * Scales the source so it covers the target on both sides, then centers it and cuts off the
     * overflow on one axis.
     */
    private Bitmap centerCropBitmap(Bitmap source, int targetWidth, int targetHeight) {
        float scale;
        float dx = 0, dy = 0;
        int sw = source.getWidth();
        int sh = source.getHeight();

        // Compares aspect ratios by cross-multiplying, so no division is needed. E.g. source
        // 1000x500 into 1080x2400: 1000*2400 = 2,400,000 > 1080*500 = 540,000, so the source is
        // wider than the target and the height decides the scale.
        if (sw * targetHeight > targetWidth * sh) {
            scale = (float) targetHeight / (float) sh;
            // Continuing the example: scale = 2400/500 = 4.8, scaled width 4800, dx = (1080 -
            // 4800) * 0.5 = -1860, cutting 1860 px from each side.
            dx = (targetWidth - sw * scale) * 0.5f;
        } else {
            scale = (float) targetWidth / (float) sw;
            // E.g. 1080x3000 into 1080x2400: scale = 1, dy = (2400 - 3000) * 0.5 = -300, cutting
            // 300 px from top and bottom.
            dy = (targetHeight - sh * scale) * 0.5f;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The int cast truncates toward zero before 0.5 is added, so -1860 becomes -1859.5.
        matrix.postTranslate((int) dx + 0.5f, (int) dy + 0.5f);

        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // FILTER_BITMAP_FLAG smooths the scaled pixels instead of using nearest-neighbour
        // sampling.
        canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * Counts a network that is still connecting as available, so a download may start before the
     * link is fully up.
     */
    public boolean checkInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Stretches the file to the wallpaper manager's desired minimum size without keeping its
     * aspect ratio, and sets it with the single-argument setBitmap, which takes no screen flag.
     */
    private void setWallpaperCorrectly(File file) {
        try {
            WallpaperManager wallManager = WallpaperManager.getInstance(getApplicationContext());
            Bitmap originalBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

            // Resize bitmap to wallpaper size
            int wallpaperWidth = wallManager.getDesiredMinimumWidth();
            int wallpaperHeight = wallManager.getDesiredMinimumHeight();
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, wallpaperWidth, wallpaperHeight, true);

            wallManager.setBitmap(resizedBitmap);
            Toast.makeText(this, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to set wallpaper: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Ignores presses within 1500 ms of the last accepted one, so a double tap cannot start
        // two ad requests or finish twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // With the online setting at "0" the counter is reset on every press, so every press tries
        // an ad; otherwise presses with counts 0, 2, 4 try one and presses with counts 1, 3 leave
        // at once.
        if (AdsVariable.Four_k_Wallpaper_liveAdsflag_online.equalsIgnoreCase("0")) {
            four_k_wallpaper_LiveFlag = 0;
        }
        if ((four_k_wallpaper_LiveFlag % 2) == 0) {
            // Tries the high ad unit first and falls back to the normal unit on failure; every
            // path, shown or failed, records the one-time completion event and then finishes.
            this.adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_Live_activity_high_Back, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    // The stored flag makes the analytics event fire only once, the first time any
                    // path reaches here.
                    if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED()) {
                        BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED(true);
                        HelperResizer.sendFirebaseEvent(Four_k_live_preview.this,"after_four_k_wallpaper_live_preview_back_done");
                    }
                    finish();
                }
                @Override
                public void loadToFail() {
                    Four_k_live_preview.this.adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_four_k_wallpaper_Live_activity_normal_Back, Four_k_live_preview.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED()) {
                                BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED(true);
                                HelperResizer.sendFirebaseEvent(Four_k_live_preview.this,"after_four_k_wallpaper_live_preview_back_done");
                            }
                            finish();
                        }
                        @Override
                        public void loadToFail() {
                            if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED()) {
                                BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED(true);
                                HelperResizer.sendFirebaseEvent(Four_k_live_preview.this,"after_four_k_wallpaper_live_preview_back_done");
                            }
                            finish();
                        }
                    });
                }
            });
        } else {
            if (!BOOKER_SpManager.getEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED()) {
                BOOKER_SpManager.setEVENT_FOUR_K_WALLPAPER_LIVE_COMPLETED(true);
                HelperResizer.sendFirebaseEvent(Four_k_live_preview.this,"after_four_k_wallpaper_live_preview_back_done");
            }
            finish();
        }
        // Incremented right after the ad request is issued, before its callbacks run, so the next
        // press's parity does not wait on the ad.
        four_k_wallpaper_LiveFlag++;
    }
}
