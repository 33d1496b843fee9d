/*
 * Serves as the start screen in front of the wallpaper list. It preloads the small native ad for
 * Four_k_wallpepar_Activity, loads its own small native ad behind a shimmer placeholder, asks for
 * notification permission on Android 13 and later, and wires the start, rate, share and
 * privacy-policy controls. The start button opens Four_k_wallpepar_Activity and the privacy link
 * opens PrivacyWebview. The isShareClicked flag, set on a share tap and cleared in onResume,
 * limits the share chooser to one launch per visit. Back closes the whole task.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsNativeSmallUtils;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsPreloadUtils;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityStartBinding;

public class Start_Activity extends BaseActivity {
    ActivityStartBinding binding;
    boolean isShareClicked = false;
    Context context;

    private static final int REQUEST_POST_PERMISSION = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        // The next screen's small native ad begins loading while this screen is shown; the
        // preloader is held in a static AdsVariable field.
        AdsVariable.adsPreload_four_k_wallpaper_native = new AdsPreloadUtils(this);
        AdsVariable.adsPreload_four_k_wallpaper_native.callPreloadSmallNativeDouble(AdsVariable.native_High_Four_k_wallpaper_activity, AdsVariable.native_Normal_Four_k_wallpaper_activity);

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        // The shimmer is shown while the ad loads. On success nextActivity reveals the ad frame
        // and hides the shimmer; on failure loadToFail hides the whole ad block so no empty space
        // remains.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreload_Start_native, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_High_Start_activity, AdsVariable.native_Normal_Start_activity, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {

                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older
        // versions the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasCheckPermission();
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.setSize(binding.startBtn, 700, 150);
        HelperResizer.setSize(binding.head, 740, 263);
        HelperResizer.setSize(binding.share, 82, 75);
        HelperResizer.setSize(binding.rate, 82, 75);
        HelperResizer.setMargin(binding.head, 0, 830, 0, 0);
        HelperResizer.setMargin(binding.startText, 170, 0, 0, 0);
        HelperResizer.setMargin(binding.setText, 50, 0, 0, 0);
        HelperResizer.setMargin(binding.privacyText1, 0, 20, 0, 0);

        binding.startBtn.setOnClickListener(view -> {

            startActivity(new Intent(this, Four_k_wallpepar_Activity.class));

        });
        binding.rate.setOnClickListener(view -> {
            try {
                // The market URI opens the Play Store app. If no installed app handles it,
                // startActivity throws ActivityNotFoundException, and the store page opens through
                // the https URL instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        // Only one chooser until the activity resumes again
        binding.share.setOnClickListener(view -> {
            if (!isShareClicked) {
                isShareClicked = true;

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Insert Subject here";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                // The shared text is the store link built from this app's package name, and the
                // subject is the fixed shareBody text.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
            }
        });

        String privacyPolicy = getString(R.string.privacy_policy_sentence);
        String privacyPolicyClickable = getString(R.string.privacy_text);
        SpannableString spannableString = new SpannableString(privacyPolicy);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                // The link opens PrivacyWebview with an int extra "start" set to 1.
                startActivity(new Intent(Start_Activity.this, PrivacyWebview.class).putExtra("start", 1));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling, then forces an underline and the link_color
                // resource as the text colour.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.link_color));
            }
        };

        // The span covers the first occurrence of privacy_text inside privacy_policy_sentence, so
        // the sentence resource must contain that phrase. Otherwise indexOf returns -1 and setSpan
        // throws on the negative start.
        int itemsPosition = privacyPolicy.indexOf(privacyPolicyClickable);
        spannableString.setSpan(clickableSpan, itemsPosition, itemsPosition + privacyPolicyClickable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets taps on the TextView reach the ClickableSpan; without it the
        // span is drawn but does not respond.
        binding.privacyText1.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyText1.setText(spannableString);
    }

    private void hasCheckPermission() {
        // Asks only when the permission is not already granted; REQUEST_POST_PERMISSION is the
        // request code the result is reported under.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_POST_PERMISSION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing the flag on each resume, including the return from the share chooser, allows
        // the next share tap.
        isShareClicked = false;
    }

    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so Back leaves the app instead of stepping back through earlier screens.
        finishAffinity();
    }


}
