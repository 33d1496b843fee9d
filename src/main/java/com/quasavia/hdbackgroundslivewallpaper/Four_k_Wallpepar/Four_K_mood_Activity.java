/*
 * Fetches wallpaper entries from a remote endpoint and lists them in a RecyclerView. onCreate
 * binds the view and calls get_four_mood, which waits for the Firebase instance ID lookup and
 * then, if the device is online, runs ThemeCategory_dataLoader; offline it shows a toast and
 * finishes. The loader shows a blocking dialog and posts a form on a worker thread. Back on the
 * main thread it parses the JSON posts into presetsList, attaches an adapter and dismisses the
 * dialog on every outcome.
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

public class Four_K_mood_Activity extends BaseActivity {
    public String baseUrl = "http://wallpapers.example/getmagicalvideostatus.php";
    RecyclerView recycle_view;
    /**
     * Filled only in onPostExecute, which clears it after the status, message and data reads
     * succeed and before adding posts.
     */
    ArrayList<Arrary_lisr> presetsList = new ArrayList<>();
    Dialog dialog;
    Four_k_Live_Wallpepar_Adapter adapter;
    Context context;

    /**
     * Set only when the lookup succeeds with a result; otherwise it keeps its prior value, which
     * is null on a first run.
     */
    String token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_kmood);
        recycle_view = findViewById(R.id.recycle_view);
        get_four_mood();
    }
    private void get_four_mood() {
        FirebaseApp.initializeApp(this);
        // Loading starts only from this completion listener, after the lookup ends either way.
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
                // A failed lookup still loads when online, passing the unset token.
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
     * onPreExecute and onPostExecute run on the main thread around doInBackground, which runs on a
     * worker thread; its String result, or null after any I/O failure, is what onPostExecute
     * parses.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(Four_K_mood_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView imageView = dialog.findViewById(R.id.load);
            Glide.with(Four_K_mood_Activity.this).load(R.drawable.loading_gif).into(imageView);
            // Back presses and outside taps cannot close the dialog, so only onPostExecute removes
            // it, and each of its branches does.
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
                // Runs the call synchronously on the worker thread through the Firebase
                // Performance wrapper, which records the request.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // A non-2xx status or a missing body closes the response and throws into the catch
                // below, so it ends as a null result.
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
            // Null means the request failed; the dialog closes and no message is shown.
            if (response != null) {
                Log.d("TAG", "CategoryResponse " + response);
                try {
                    JSONObject catJObject = new JSONObject(response);
                    Log.d("TAG", "catJObject " + catJObject);
                    try {
                        // These reads throw JSONException on a missing or mistyped key, which
                        // skips the clear below and leaves the earlier list.
                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject dataObj = catJObject.getJSONObject("data");

                        Log.d("TAG", "mp3cat status " + status+"   msg "+ msg+"  data  "+ dataObj);
                        presetsList.clear();
                        // Only status 1 counts as success; any other value leaves the list empty.
                        if (status == 1) {
                            JSONArray jArray = dataObj.getJSONArray("posts");
                            for (int j = 0; j < jArray.length(); j++) {
                                JSONObject jObject = jArray.getJSONObject(j);
                                Log.d("TAG", "mp3cat data " + jObject);
                                // A post without file_name or filesize aborts the loop: with three
                                // posts where the second lacks filesize, the list keeps one entry
                                // and the adapter was last built over it.
                                Arrary_lisr data = new Arrary_lisr(jObject.getString("file_name"),
                                        jObject.getString("filesize"));

                                presetsList.add(data);
                                Log.d("TAG", "themeCategories "+presetsList.size());
                                // Rebuilt after each post, so the last call leaves an adapter over
                                // the full list.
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
     * Wraps presetsList in a new adapter and attaches it, replacing any earlier one.
     */
    private void setAdapter() {
        adapter = new Four_k_Live_Wallpepar_Adapter(this, presetsList);
        recycle_view.setAdapter(adapter);
    }

}
