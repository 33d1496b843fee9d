/*
 * Requests a list of wallpaper entries from a remote endpoint and shows them in a RecyclerView.
 * onCreate sets the layout, binds the list and calls get_four_life, which waits for the Firebase
 * instance ID lookup before doing anything. When online it runs ThemeCategory_dataLoader; when
 * offline it toasts and finishes. The loader shows a non-cancellable dialog, posts a form off the
 * main thread, then parses the JSON posts into presetsList, attaches an adapter and closes the
 * dialog on both success and failure.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar;

import android.app.Dialog;
import android.content.Context;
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

public class Four_k_Life_Activity extends BaseActivity {
    public String baseUrl = "http://wallpapers.example/getmagicalvideostatus.php";
    RecyclerView recycle_view;
    /**
     * Written only by onPostExecute, which clears it once status, message and data have been read
     * without error.
     */
    ArrayList<Arrary_lisr> presetsList = new ArrayList<>();
    Dialog dialog;
    Four_k_Live_Wallpepar_Adapter adapter;
    Context context;

    /**
     * Holds the looked-up token only after a successful, non-null result; it remains null if the
     * first lookup fails.
     */
    String token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_klife);
        recycle_view = findViewById(R.id.recycle_view);
        get_four_life();
    }
    private void get_four_life() {
        FirebaseApp.initializeApp(this);
        // Loading is started only inside this listener, once the lookup has completed with either
        // outcome.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener((task) -> {
            if (task.isSuccessful()) {
                if (task.getResult() != null) {
                    token = task.getResult().getToken();
                    if (utils.isOnline(this)) {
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
                // When the lookup fails but a network is present, the loader still runs with the
                // unset token.
                if (utils.isOnline(this)) {
                    new ThemeCategory_dataLoader(token).execute();
                } else {
                    Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
    /**
     * The worker thread returns the body text or null, and onPostExecute handles it on the main
     * thread.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(Four_k_Life_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView imageView = dialog.findViewById(R.id.load);
            Glide.with(Four_k_Life_Activity.this).load(R.drawable.loading_gif).into(imageView);
            // With back and outside taps disabled, only onPostExecute can close the dialog, and
            // all of its branches do.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }
        @Override
        protected String doInBackground(Void... voids) {
            // Create a request to get the information.
            OkHttpClient client = new OkHttpClient();
            RequestBody formBody = new FormBody.Builder()
                    .add("package", "SampleDev_Edgelighting_Abstract")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();

            Request request = new Request.Builder()
                    .url("https://api.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();
            try {
                // Executes synchronously on the worker thread via the Firebase Performance
                // wrapper, so the request is recorded.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // A non-2xx reply or missing body closes the response and throws into the catch
                // below, yielding null.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(String response) {
            // A null result means the request failed; the dialog closes without a message.
            if (response != null) {
                Log.d("TAG", "CategoryResponse " + response);
                try {
                    JSONObject catJObject = new JSONObject(response);
                    Log.d("TAG", "catJObject " + catJObject);
                    try {
                        // A missing or wrongly typed key here throws before the clear, so the list
                        // keeps its earlier contents.
                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject dataObj = catJObject.getJSONObject("data");

                        Log.d("TAG", "mp3cat status " + status+"   msg "+ msg+"  data  "+ dataObj);
                        presetsList.clear();
                        // Anything other than status 1 clears the list without adding posts.
                        if (status == 1) {
                            JSONArray jArray = dataObj.getJSONArray("posts");
                            for (int j = 0; j < jArray.length(); j++) {
                                JSONObject jObject = jArray.getJSONObject(j);
                                Log.d("TAG", "mp3cat data " + jObject);
                                // Each post must have file_name and filesize; with three posts
                                // where the third lacks file_name, two entries stay in the list
                                // and the adapter was last built over them.
                                Arrary_lisr data = new Arrary_lisr(jObject.getString("file_name"),
                                        jObject.getString("filesize"));

                                presetsList.add(data);
                                Log.d("TAG", "themeCategories "+presetsList.size());
                                // Called after each post, so the last call leaves an adapter over
                                // every parsed entry.
                                setAdapter();
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            // An empty list never enters the loop, so close the dialog here too.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        }

    }

    /**
     * Builds a new adapter over presetsList and attaches it, replacing any earlier adapter.
     */
    private void setAdapter() {
        adapter = new Four_k_Live_Wallpepar_Adapter(this, presetsList);
        recycle_view.setAdapter(adapter);
    }

}
