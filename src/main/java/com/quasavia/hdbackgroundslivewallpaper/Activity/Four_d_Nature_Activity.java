/*
 * Loads a list of wallpaper entries from a remote PHP endpoint and shows them in a RecyclerView.
 * onCreate finds the list view and calls get_wallpepar_nature. That method starts Firebase, waits
 * for the instance ID task, keeps its token and, when utils.isOnline reports a connection, runs
 * ThemeCategory_dataLoader; otherwise it shows a toast and finishes. The loader shows a loading
 * dialog that can't be cancelled, posts a form off the main thread, then parses the JSON reply
 * into presetsCategoryList and binds Four_D_Adapter. The activity and the inner task share the
 * dialog field and the list.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar.Four_D_Adapter;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.Utils.utils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Four_d_Nature_Activity extends BaseActivity {
    public static String baseUrl = "http://legacy-server.example/getmagicalvideostatus.php";
    Four_D_Adapter adapter;
    Dialog dialog;

    int[] arrayList = new int[0];
    RecyclerView four_d_wallpepar;
    /**
     * Filled only by onPostExecute and handed to Four_D_Adapter by setAdapter. It is cleared
     * before each parse, so a second load replaces entries instead of adding to them.
     */
    ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();
    String token;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_four_dnature);
        this.four_d_wallpepar = findViewById(R.id.four_d_wallpepar);
        get_wallpepar_nature();
    }

    private void get_wallpepar_nature() {
        FirebaseApp.initializeApp(this);
        // There are three outcomes. A failed task still starts the loader, with this.token left at
        // its earlier value, which is null on the first run. A successful task with a result
        // stores its token before loading. A successful task with a null result shows a toast and
        // finishes without loading.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                if (utils.isOnline(this)) {
                    new ThemeCategory_dataLoader(this.token).execute();
                    return;
                }
                Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            if (task.getResult() != null) {
                this.token = task.getResult().getToken();
                if (utils.isOnline(this)) {
                    new ThemeCategory_dataLoader(this.token).execute();
                    return;
                }
                Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            Toast.makeText(this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    /**
     * Each call builds a new adapter over the shared list and sets it on the RecyclerView,
     * replacing any adapter set before.
     */
    private void setAdapter() {
        this.adapter = new Four_D_Adapter(this, this.presetsCategoryList);
        this.four_d_wallpepar.setAdapter(this.adapter);
    }

    /**
     * A non-static inner class, so it can reach the activity's dialog, list and setAdapter through
     * Four_d_Nature_Activity.this. AsyncTask runs onPreExecute and onPostExecute on the main
     * thread and doInBackground on a worker thread.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Four_d_Nature_Activity.this.dialog = new Dialog(Four_d_Nature_Activity.this, R.style.Theme_Transparent);
            // The feature must be requested before setContentView, or the call throws.
            Four_d_Nature_Activity.this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Four_d_Nature_Activity.this.dialog.setContentView(R.layout.loading_dialog);
            Four_d_Nature_Activity.this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView imageView = Four_d_Nature_Activity.this.dialog.findViewById(R.id.load);
            Glide.with(Four_d_Nature_Activity.this).load(R.drawable.loading_gif).into(imageView);
            Four_d_Nature_Activity.this.dialog.setCancelable(false);
            Four_d_Nature_Activity.this.dialog.setCanceledOnTouchOutside(false);
            Four_d_Nature_Activity.this.dialog.show();
        }

        /**
         * Keeps the token passed in by get_wallpepar_nature, which is null when the instance ID
         * task failed on the first attempt.
         */
        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected String doInBackground(Void... voidArr) {
            Log.d("ThemeLoader", "Preparing to send request...");

            // A new OkHttpClient is made for each load. The call is routed through
            // FirebasePerfOkHttpClient.execute so Firebase Performance records it. execute blocks,
            // which is acceptable here because this runs on the worker thread.
            OkHttpClient client = new OkHttpClient();

            FormBody formBody = new FormBody.Builder()
                    .add("package", "AppOwner_4DliveWallpaper_4d_wallpaper_categories")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();

            Log.d("ThemeLoader", "Form body created with: package=AppOwner_4DliveWallpaper_4d_wallpaper_categories, token=123, password=****");

            Request request = new Request.Builder()
                    .url("https://status-server.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();

            Log.d("ThemeLoader", "Request built with URL: https://status-server.example/getmagicalvideostatus.php");

            try {
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));

                Log.d("ThemeLoader", "Response code: " + response.code());

                // Text is returned only for a successful status code with a body; body().string()
                // reads the whole body. Any other response is closed and turned into an
                // IOException, so HTTP errors and network failures end in the same catch.
                if (response.isSuccessful() && response.body() != null) {
                    String responseData = response.body().string();
                    Log.d("ThemeLoader", "Response body: " + responseData);
                    return responseData;
                } else {
                    Log.e("ThemeLoader", "Unsuccessful response or empty body");
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }

            } catch (IOException e) {
                Log.e("ThemeLoader", "Network request failed: " + e.getMessage(), e);
                e.printStackTrace();
                // On failure the dialog is closed here and null is returned, which makes
                // onPostExecute skip all parsing.
                if (Four_d_Nature_Activity.this.dialog != null && Four_d_Nature_Activity.this.dialog.isShowing()) {
                    Log.d("ThemeLoader", "Dismissing dialog due to failure.");
                    Four_d_Nature_Activity.this.dialog.dismiss();
                }
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // A null response means the request failed. Nothing is parsed, and the list and
            // adapter keep what an earlier load left.
            if (response != null) {
                Log.d("TAG", "CategoryResponse " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    Log.d("TAG", "catJObject " + object);
                    try {
                        // The reply must be an object with an int status, a string message and an
                        // object data. Any missing key throws a JSONException, which is caught
                        // below and closes the dialog. For example,
                        // {"status":1,"message":"ok","data":{"posts":[{"file_name":"a","filesize":"1"}]}}
                        // gives one Arrary_lisr("a", "1").
                        int status = object.getInt("status");
                        String message = object.getString("message");
                        JSONObject data = object.getJSONObject("data");
                        Log.d("TAG", "mp3 status " + status + "   msg " + message + "  data  " + data);
                        // The list is cleared before the status check. A status other than 1
                        // therefore leaves the list empty and calls setAdapter nowhere.
                        Four_d_Nature_Activity.this.presetsCategoryList.clear();
                        if (status == 1) {
                            JSONArray jsonArray = data.getJSONArray("posts");
                            for (int index = 0; index < jsonArray.length(); index++) {
                                JSONObject item = jsonArray.getJSONObject(index);
                                Log.d("TAG", "mp3 data " + item);
                                Arrary_lisr arrary_lisr = new Arrary_lisr(item.getString("file_name"), item.getString("filesize"));
                                Four_d_Nature_Activity.this.presetsCategoryList.add(arrary_lisr);
                                Log.d("TAG", "themeCategories " + Four_d_Nature_Activity.this.presetsCategoryList.size());
                                // The adapter is rebuilt and the dialog checked once per post.
                                // With an empty posts array neither happens, and the finally block
                                // is what closes the dialog.
                                Four_d_Nature_Activity.this.setAdapter();
                                if (Four_d_Nature_Activity.this.dialog.isShowing()) {
                                    Four_d_Nature_Activity.this.dialog.dismiss();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Four_d_Nature_Activity.this.dialog.dismiss();
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    Four_d_Nature_Activity.this.dialog.dismiss();
                } finally {
                    // Runs on every path once a response has arrived, including a status other
                    // than 1, an empty posts array and parse errors. The isShowing check keeps the
                    // dialog from being dismissed a second time.
                    if (Four_d_Nature_Activity.this.dialog.isShowing()) {
                        Four_d_Nature_Activity.this.dialog.dismiss();
                    }
                }
            }
        }
    }
}
