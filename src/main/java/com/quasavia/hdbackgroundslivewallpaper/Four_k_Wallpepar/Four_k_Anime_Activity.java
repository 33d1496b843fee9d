/*
 * Loads a list of wallpaper entries from a remote endpoint into a RecyclerView. onCreate inflates
 * the layout, binds the list and calls get_four_anime. That method waits for the Firebase instance
 * ID lookup, then starts ThemeCategory_dataLoader when a network is available, or toasts and
 * closes the screen when not. The loader blocks the screen with a dialog, sends a form POST on a
 * worker thread, and on the main thread turns the returned posts into presetsList entries,
 * attaches an adapter and closes the dialog.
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

public class Four_k_Anime_Activity extends BaseActivity {
    public String baseUrl = "http://wallpapers.example/getmagicalvideostatus.php";
    RecyclerView recycle_view;
    /**
     * Cleared and refilled by onPostExecute; a response that fails before the clear leaves its
     * earlier contents in place.
     */
    ArrayList<Arrary_lisr> presetsList = new ArrayList<>();
    Dialog dialog;
    Four_k_Live_Wallpepar_Adapter adapter;
    Context context;

    /**
     * Assigned only on a successful lookup with a non-null result, so it stays null if the first
     * lookup fails.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_kanime);
        recycle_view = findViewById(R.id.recycle_view);
        get_four_anime();

    }

    private void get_four_anime() {
        FirebaseApp.initializeApp(this);
        // The completion callback is the only place loading begins, so nothing is fetched until
        // the lookup finishes.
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
                // Even after a failed lookup the list is still fetched when online, with whatever
                // token is currently stored.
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
     * Single-use task: a worker thread produces the response body or null, and onPostExecute
     * parses it on the main thread.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(Four_k_Anime_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView imageView = dialog.findViewById(R.id.load);
            Glide.with(Four_k_Anime_Activity.this).load(R.drawable.loading_gif).into(imageView);
            // The dialog cannot be cancelled by the user; every path through onPostExecute
            // dismisses it.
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
            // A new client and a fixed three-field form are built on every load.
            RequestBody formBody = new FormBody.Builder()
                    .add("package", "SampleDev_Edgelighting_Anime")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();

            Request request = new Request.Builder()
                    .url("https://api.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();
            try {
                // A blocking call made on the worker thread and recorded by Firebase Performance.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // A non-2xx reply or an empty body is closed and turned into an IOException, which
                // makes the method return null.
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
            // A null result only closes the dialog; nothing is shown to the user.
            if (response != null) {
                Log.d("TAG", "CategoryResponse " + response);
                try {
                    JSONObject catJObject = new JSONObject(response);
                    Log.d("TAG", "catJObject " + catJObject);
                    try {
                        // A missing or mistyped status, message or data key jumps to the catch
                        // before the list is cleared.
                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject dataObj = catJObject.getJSONObject("data");

                        Log.d("TAG", "mp3cat status " + status + "   msg " + msg + "  data  " + dataObj);
                        presetsList.clear();
                        // Posts are read only when status is 1; any other value leaves the list
                        // empty.
                        if (status == 1) {
                            JSONArray jArray = dataObj.getJSONArray("posts");
                            for (int j = 0; j < jArray.length(); j++) {
                                JSONObject jObject = jArray.getJSONObject(j);
                                Log.d("TAG", "mp3cat data " + jObject);
                                // Both keys are required per post; for example, if post two of
                                // three lacks file_name, only post one is in the list when the
                                // catch closes the dialog.
                                Arrary_lisr data = new Arrary_lisr(jObject.getString("file_name"),
                                        jObject.getString("filesize"));

                                presetsList.add(data);
                                Log.d("TAG", "themeCategories " + presetsList.size());
                                // Called once per added post; the final call holds every parsed
                                // entry.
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
                    } catch (JSONException e) {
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
     * Creates a fresh adapter around presetsList and sets it on the list, dropping any previous
     * one.
     */
    private void setAdapter() {
        adapter = new Four_k_Live_Wallpepar_Adapter(this, presetsList);
        recycle_view.setAdapter(adapter);
    }

}
