/*
 * Fetches a list of wallpaper posts and shows them in a two-column grid. onCreate binds the
 * RecyclerView, then asks Firebase for the instance ID; the callback checks connectivity through
 * utils.isOnline and either finishes with a toast or starts ThemeCategory_dataLoader. The loader
 * blocks the screen with a loading dialog, sends a form POST off the main thread, and back on the
 * main thread turns each post into an Arrary_lisr in presetsCategoryList before setAdapter binds
 * that list. The activity and its inner loader share the dialog field and the list.
 */
package com.quasavia.hdbackgroundslivewallpaper.Live_Wallpepar;

import android.app.Dialog;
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

public class Tech_Activity extends BaseActivity {
    /**
     * Reassigned by each onPreExecute and dismissed by onPostExecute; null before the first loader
     * runs.
     */
    Dialog dialog;
    RecyclerView recycle_view_live_wallpepar;
    Live_Wallpepar_Adapter adapter;
    /**
     * Holds the instance-ID token only after a successful lookup with a result; otherwise it keeps
     * its prior value, null at first.
     */
    String token;
    String baseUrl="http://legacy-api.example/getmagicalvideostatus.php";
    /**
     * Data behind the adapter; emptied once status, message and data parse, then filled from the
     * reply's posts.
     */
    public ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tech);
        recycle_view_live_wallpepar=findViewById(R.id.recycle_view_live_wallpepar);
        get_theme_tech();
    }

    /**
     * The lookup completes asynchronously, so onCreate returns before any loading begins and the
     * RecyclerView is bound before setAdapter can run.
     */
    private void get_theme_tech() {
        FirebaseApp.initializeApp(Tech_Activity.this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();
                            if (utils.isOnline(Tech_Activity.this)) {
                                new ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(Tech_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(Tech_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        // Lookup failed: loading still goes ahead if online, while a successful
                        // lookup with no result finishes without loading.
                        if (utils.isOnline(Tech_Activity.this)) {
                            new ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(Tech_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });


    }
    /**
     * Each call creates a new adapter and a new two-column GridLayoutManager and replaces what the
     * view had.
     */
    private void setAdapter() {
        adapter=new Live_Wallpepar_Adapter(Tech_Activity.this,presetsCategoryList);
        recycle_view_live_wallpepar.setLayoutManager(new GridLayoutManager(this, 2));
        recycle_view_live_wallpepar.setAdapter(adapter);
    }
    /**
     * Main thread for the dialog and the list work, worker thread for the request; doInBackground
     * passes the body text, or null on any failure, to onPostExecute.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        /**
         * Filled by the constructor and shadows the activity's token field.
         */
        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog( Tech_Activity.this,R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView load = dialog.findViewById(R.id.load);
            // Glide animates the loading drawable in the dialog's image view.
            Glide.with(Tech_Activity.this).load(R.drawable.loading_gif).into(load);
            // Back presses and outside touches cannot close the dialog; it stays up until
            // onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected String doInBackground(Void... voids) {
            OkHttpClient client = new OkHttpClient();
            RequestBody requestBody = new FormBody.Builder()
                    .add("package", "SampleUser_4DliveWallpaper_live_wallpaper_love")
                    .add("token", "123")
                    .add("password", "YOUR_PASSWORD")
                    .build();
            Request request = new Request.Builder()
                    .url("https://wallpaper-api.example/getmagicalvideostatus.php")
                    .post(requestBody)
                    .build();
            try {
                // Synchronous execute, allowed because this runs on the worker thread; the
                // Firebase Performance wrapper also records the call's timing.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // Both a non-2xx reply and an absent body throw IOException, which the catch turns
                // into a null result, the same as a network failure.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        return response.body().string();
                    }
                    throw new IOException("Unexpected code " + response);
                }
                throw new IOException("Unexpected code " + response);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String CategoryResponse) {
            // Expected shape: status, message, and data holding a posts array of objects with
            // file_name and filesize; any missing or mistyped key ends parsing in a catch that
            // dismisses the dialog.
            if (CategoryResponse != null) {

                Log.d("TAG", "CategoryResponse " + CategoryResponse);

                try {
                    JSONObject catJObject = new JSONObject(CategoryResponse);
                    Log.d("TAG", "catJObject " + catJObject);
                    try {

                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject data = catJObject.getJSONObject("data");

                        Log.d("TAG", "mp3cat status " + status + "   msg " + msg + "  data  " + data);

                        // Emptied even when status is not 1, in which case no adapter is rebuilt
                        // afterwards.
                        presetsCategoryList.clear();

                        if (status == 1) {
                            JSONArray jsonArray = data.getJSONArray("posts");
                            // Example: two posts give a list of size 1 then 2, with setAdapter
                            // after each add; the first pass already dismisses the dialog.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject post = jsonArray.getJSONObject(i);
                                Log.d("TAG", "mp3cat data " + post);


                                // A post lacking file_name or filesize throws, ending the loop
                                // with the earlier posts still in the list.
                                Arrary_lisr listItem = new Arrary_lisr(post.getString("file_name"), post.getString("filesize"));

                                presetsCategoryList.add(listItem);

                                Log.d("TAG", "themeCategories " + presetsCategoryList.size());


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
                }
            }

            // A failed request, a status other than 1 or an empty post list reaches no dismiss
            // above.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }
}
