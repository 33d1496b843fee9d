package com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.Utils.LoadingDialog;
import com.quasavia.hdbackgroundslivewallpaper.Utils.utils;
import com.quasavia.hdbackgroundslivewallpaper.databinding.FourDAdapterBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Grid of 4D wallpaper images. A tap downloads that image into the app's cache folder, saves its
 * path under utils.BACKGROUND, where Four_D_Preview and MyWallpepar read it, and opens the
 * preview.
 */
public class Four_D_Adapter extends RecyclerView.Adapter<Four_D_Adapter.ViewHolder> {
    public static final String MyPREFERENCES = "MyPrefs";
    Activity context;
    /**
     * The category screen's own list; each screen builds a new adapter over it after every item.
     */
    ArrayList<Arrary_lisr> arrayList;

    public Four_D_Adapter(Activity context, ArrayList<Arrary_lisr> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FourDAdapterBinding binding = FourDAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context)
                .load(arrayList.get(position).getFile_name())
                .into(holder.binding.fImage);

        // The url is read at tap time from the holder's current position.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                downloadAndPreview(arrayList.get(pos).getFile_name());
            }
        });
    }

    /**
     * Downloads path on a worker thread behind the loading dialog, following redirects, into the
     * cache folder under the last path part of the final url. On success the file's path is saved
     * and Four_D_Preview opens; on failure a toast names the error.
     */
    private void downloadAndPreview(String path) {
        // Only the download's end closes the dialog, so a second tap cannot start another one.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            HttpURLConnection conn = null;
            InputStream in = null;
            try {
                // HttpURLConnection follows the redirects itself; the file is named after the final url.
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(path).openConnection());
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                int status = conn.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP error: " + status);
                }
                String downloadPath = conn.getURL().toExternalForm();

                in = conn.getInputStream();
                String fileName = downloadPath.substring(downloadPath.lastIndexOf('/') + 1);
                File file = new File(context.getCacheDir(), fileName);

                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }

                // The path is saved and the preview opened only after the file is fully written,
                // so the preview never decodes a partial file.
                context.runOnUiThread(() -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_MULTI_PROCESS);
                    sharedpreferences.edit().putString(utils.BACKGROUND, file.getAbsolutePath()).apply();
                    context.startActivity(new Intent(context, Four_D_Preview.class));
                });

            } catch (Exception e) {
                Log.e("DOWNLOAD_ERROR", "Download failed", e);
                context.runOnUiThread(() -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(context, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally {
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
                if (conn != null) conn.disconnect();
            }
        });
        // Lets the worker thread end once this one download is done.
        executor.shutdown();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FourDAdapterBinding binding;

        public ViewHolder(FourDAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
