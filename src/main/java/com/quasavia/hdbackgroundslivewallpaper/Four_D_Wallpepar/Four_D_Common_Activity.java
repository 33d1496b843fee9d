/*
 * Shows a two-column grid of wallpaper entries fetched from a server for the category key passed
 * in the launching intent's "value" extra. onCreate reads that key and requests a Firebase
 * instance ID. The completion callback either starts a ThemeCategory_dataLoader or, when offline
 * or the ID result is null, shows a toast and finishes the activity. The loader shows a loading
 * dialog, POSTs a form with OkHttp on a background thread and parses the JSON reply into
 * presetsCategoryList, which Four_D_Adapter displays. The shared dialog field links the loader's
 * callbacks and is dismissed when the request ends.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.Utils.utils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Four_D_Common_Activity extends BaseActivity {
    Intent intent;
    String value;
    int[] arrayList = new int[0];
    /**
     * Filled only by onPostExecute and passed as the same list object to each new Four_D_Adapter.
     */
    ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();
    Four_D_Adapter adapter;
    String token;
    public static String baseUrl = "http://wallpaper-host.example/getmagicalvideostatus.php";
    /**
     * Assigned in onPreExecute and dismissed from doInBackground's catch or from onPostExecute.
     */
    Dialog dialog;
    RequestBody formBody;
    RecyclerView four_d_wallpepar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_dcommon);
        four_d_wallpepar = findViewById(R.id.four_d_wallpepar);
        intent = getIntent();
        // Read before the fetch starts because doInBackground chooses its form body by this key.
        value = intent.getStringExtra("value");
        get_wallpepar_category();
    }

    private void get_wallpepar_category() {
        // Firebase is initialised here so that FirebaseInstanceId.getInstance() has a default app
        // to use.
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();
                            if (utils.isOnline(this)) {
                                // The loader stores the token, but the form it sends carries only
                                // the fixed field values below.
                                new ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        // A failed ID lookup still starts the loader when online; the token field
                        // keeps its earlier value, which is null on first launch.
                        if (utils.isOnline(this)) {
                            new ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });

    }

    private void setAdapter() {
        adapter = new Four_D_Adapter(this, presetsCategoryList);
        // A span count of 2 lays the entries out two per row.
        four_d_wallpepar.setLayoutManager(new GridLayoutManager(this, 2));
        four_d_wallpepar.setAdapter(adapter);
    }

    /**
     * Runs one request: onPreExecute shows the dialog on the UI thread, doInBackground returns the
     * raw body or null, and onPostExecute parses it into the activity's list.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(Four_D_Common_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView load = dialog.findViewById(R.id.load);
            Glide.with(Four_D_Common_Activity.this)
                    .load(R.drawable.loading_gif)
                    .into(load);
            // With both flags off, back presses and outside touches cannot close the dialog, so
            // only the dismiss calls below remove it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected String doInBackground(Void... voids) {
            OkHttpClient okHttpClient = new OkHttpClient();
            // Each of the seven recognised keys builds the same three form fields, so the server
            // receives an identical request whichever one is chosen.
            if (value.equals("nature")) {
                formBody = new FormBody.Builder()
                        .add("package", "SampleStudio_4DliveWallpaper_4d_wallpaper_categories")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
            } else if (value.equals("love")) {
                formBody = new FormBody.Builder()
                        .add("package", "SampleStudio_4DliveWallpaper_4d_wallpaper_categories")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
            } else if (value.equals("trends")) {
                formBody = new FormBody.Builder()
                        .add("package", "SampleStudio_4DliveWallpaper_4d_wallpaper_categories")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
            } else if (value.equals("animals")) {
                formBody = new FormBody.Builder()
                        .add("package", "SampleStudio_4DliveWallpaper_4d_wallpaper_categories")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
            } else if (value.equals("anime")) {
                formBody = new FormBody.Builder()
                        .add("package", "SampleStudio_4DliveWallpaper_4d_wallpaper_categories")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
            } else if (value.equals("mood")) {
                formBody = new FormBody.Builder()
                        .add("package", "SampleStudio_4DliveWallpaper_4d_wallpaper_categories")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
            } else if (value.equals("tech")) {
                formBody = new FormBody.Builder()
                        .add("package", "SampleStudio_4DliveWallpaper_4d_wallpaper_categories")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
            }
            Request request = new Request.Builder()
                    .url("https://wallpaper-server.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();
            try {
                // This wrapper performs OkHttp's synchronous execute and records the call as a
                // Firebase Performance network trace.
                Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                // A non-2xx status or missing body closes the response and becomes an IOException,
                // so one catch block handles both failure kinds.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                // string() reads the whole body into memory and closes it.
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            // Null tells onPostExecute to skip parsing.
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            if (response != null) {
                try {
                    Log.d("TAG", "CategoryResponse " + response);
                    JSONObject catJObject = null;
                    try {
                        catJObject = new JSONObject(response);
                        Log.d("TAG", "catJObject " + catJObject);
                        try {
                            int status = catJObject.getInt("status");
                            String msg = catJObject.getString("message");
                            JSONObject data = catJObject.getJSONObject("data");
                            Log.d("TAG", "mp3 status " + status + "   msg " + msg + "  data  " + data);
                            // The list is emptied before the status check, so a reply with a
                            // status other than 1 leaves it empty.
                            presetsCategoryList.clear();
                            if (status == 1) {
                                JSONArray jsonArray = data.getJSONArray("posts");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject post = jsonArray.getJSONObject(i);
                                    Log.d("TAG", "mp3 data " + post);

                                    // getString throws JSONException when a post lacks either key.
                                    // Parsing stops at that post, and the entries added before it
                                    // stay in the list.
                                    Arrary_lisr themeCategoryModel = new Arrary_lisr(post.getString("file_name"),
                                            post.getString("filesize"));
                                    presetsCategoryList.add(themeCategoryModel);
                                    Log.d("TAG", "themeCategories " + presetsCategoryList.size());
                                    // A new adapter is built after every added post: a reply with
                                    // 3 posts creates 3 adapters, and the last one shows all 3.
                                    // With an empty posts array, no adapter is set.
                                    setAdapter();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    } finally {
                        // Whichever inner path ran, this finally block removes the dialog if it is
                        // still visible.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } finally {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

        }
    }
}
