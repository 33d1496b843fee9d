package com.quasavia.hdbackgroundslivewallpaper.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.databinding.LoadingDialogBinding;

/**
 * Full-screen loading dialog with the loading gif, built like the loading dialogs the screens make
 * by hand. Back and outside taps do not close it; callers show and dismiss it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_Transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LoadingDialogBinding binding = LoadingDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Glide.with(context).load(R.drawable.loading_gif).into(binding.load);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
