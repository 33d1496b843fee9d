/*
 * Home screen with three buttons that open the live, 4K and 4D wallpaper screens, plus buttons for
 * subscription, settings and back. onCreate inflates the view binding, goes full screen and turns
 * the top bar's back arrow into a settings button. It then scales views through HelperResizer and
 * asks for storage write permission. The answer comes back in onRequestPermissionsResult, matched
 * by REQUEST_WRITE_PERMISSION.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar.Four_D_Activity;
import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity;
import com.quasavia.hdbackgroundslivewallpaper.Live_Wallpepar.Live_wallpepar;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity {
    /**
     * An app-chosen request code. onRequestPermissionsResult only reacts when the returned code
     * equals this value, so the request and the check must keep using the same constant.
     */
    public static final int REQUEST_WRITE_PERMISSION = 786;
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The top bar's back-arrow view gets a settings icon, and its click opens
        // SettingsActivity. Actual back navigation is on binding.back, which finishes this
        // activity.
        this.binding.topbar.backArrowImg.setImageResource(R.drawable.btn_ic_setting_layout);
        this.binding.topbar.topBarTxt.setText("Wallpapers");
        HelperResizer.setSize(this.binding.topbar.backArrowImg, 80, 80, true);
        // The three wallpaper buttons share the 906 by 300 size so they stack evenly, and the
        // trailing true is passed the same way for every view here.
        HelperResizer.setSize(this.binding.liveWBtn, 906, 300, true);
        HelperResizer.setSize(this.binding.fourKLiveWallpepar, 906, 300, true);
        HelperResizer.setSize(this.binding.fourDLiveWallpepar, 906, 300, true);
        HelperResizer.setSize(this.binding.pro, 222, 90, true);
        checkPermission();
        this.binding.back.setOnClickListener(view -> {
            finish();
        });
        this.binding.pro.setOnClickListener(view -> {
            startActivity(new Intent(this, AppSubscriptionActivity.class));
        });
        this.binding.topbar.backArrowImg.setOnClickListener(view -> {
            startActivity(new Intent(this, SettingsActivity.class));
        });

        this.binding.liveWBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Live_wallpepar.class);
                startActivity(intent);
            }
        });
        this.binding.fourKLiveWallpepar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Four_k_wallpepar_Activity.class);
                startActivity(intent);
            }
        });
        this.binding.fourDLiveWallpepar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Four_D_Activity.class);
                startActivity(intent);
            }
        });
    }

    private void checkPermission() {
        // Runs on every onCreate, including when the activity is recreated, such as after
        // rotation. The system then answers through onRequestPermissionsResult with
        // REQUEST_WRITE_PERMISSION.
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_WRITE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are empty when the request is interrupted, so the length is checked
        // before indexing. A denial shows nothing.
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Granted", Toast.LENGTH_SHORT).show();
        }
    }
}
