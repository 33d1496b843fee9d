/*
 * Fetches a list of wallpaper entries from a remote endpoint and shows them through
 * Four_k_Live_Wallpepar_Adapter. In onCreate, get_four_nature obtains a Firebase instance ID token
 * and then, if the device is online, starts ThemeCategory_dataLoader. The loader shows a loading
 * dialog that cannot be cancelled, sends a form POST off the UI thread, and returns the response
 * body, or null on failure. Back on the UI thread it parses the JSON, turns each file name into a
 * thumbnail URL, fills presetsList, attaches the adapter and closes the dialog. The dialog field
 * is shared between the loader and the activity.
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
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Four_k_Nature_Activity extends BaseActivity {
    RecyclerView recycle_view;
    Four_k_Live_Wallpepar_Adapter adapter;
    String token;
    Context context;
    /**
     * Passed to the adapter by reference; onPostExecute clears it and refills it in place.
     */
    ArrayList<Arrary_lisr> presetsList=new ArrayList<>();
    /**
     * Created in onPreExecute; each branch of onPostExecute dismisses it.
     */
    Dialog dialog;

    public String baseUrl = "https://api.example/getmagicalvideostatus.php";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_knature);
        recycle_view=findViewById(R.id.recycle_view);
        get_four_nature();

        Log.d("Four_k_Nature_Activity", "onCreate: Four_k_Nature_Activity");
    }

    private void get_four_nature() {

        // Firebase is initialized before FirebaseInstanceId is used.
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // A successful task with a result stores the token. A successful task with no
                    // result shows a toast and closes the screen. A failed task still loads,
                    // provided the device is online. Being offline in either loading path shows a
                    // toast and closes the screen.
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
                        if (utils.isOnline(this)) {
                            // token was never assigned on this path, so it is passed as null.
                            new ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                });

    }


    private void setAdapter() {

        Log.i("TAG12345", "setAdapter: ." + presetsList.size());
        adapter = new Four_k_Live_Wallpepar_Adapter(this, presetsList);
        recycle_view.setAdapter(adapter);
    }


    /**
     * onPreExecute and onPostExecute run on the UI thread; doInBackground runs on a worker thread.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {

        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is fullscreen, has no title and cannot be cancelled, so the screen stays
            // blocked until onPostExecute dismisses it.
            dialog = new Dialog(Four_k_Nature_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView load=  dialog.findViewById(R.id.load);

            Glide.with(Four_k_Nature_Activity.this).load(R.drawable.loading_gif).into(load);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected String doInBackground(Void... voids) {
            Log.d("ThemeLoader", "🚀 Starting network request...");

            OkHttpClient client = new OkHttpClient();

            FormBody requestBody = new FormBody.Builder()
                    .add("package", "JaneDoe_Edgelighting_Nature")
                    .add("token","123")
                    .add("password","YOUR_PASSWORD")
                    .build();

            Log.d("ThemeLoader", "📝 Form body created with: package=JaneDoe_Edgelighting_Nature");

            Request request = new Request.Builder()
                    .url(baseUrl)
                    .post(requestBody)
                    .build();

            Log.d("ThemeLoader", "🌐 Sending POST request to: " + baseUrl);

            try {
                // FirebasePerfOkHttpClient.execute runs the call synchronously on this worker
                // thread and records it for Firebase Performance Monitoring.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));

                Log.d("ThemeLoader", "✅ Response code: " + response.code());
                Log.d("ThemeLoader", "✅ isSuccessful: " + response.isSuccessful());

                // A non-2xx status or a missing body closes the response and throws; the catch
                // below turns this into a null result.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e("ThemeLoader", "❌ Unsuccessful or null response body");
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }

                // string() reads the whole body into memory.
                String result = response.body().string();
                Log.d("ThemeLoader", "📦 Response Body: " + result);
                return result;

            } catch (IOException e) {
                Log.e("ThemeLoader", "🔥 Network Error: " + e.getMessage(), e);
                e.printStackTrace();
                // null tells onPostExecute that the request failed.
                return null;
            }
        }


        @Override
        protected void onPostExecute(String result) {
            // A null result means the request failed: the list is left untouched and only the
            // dialog is closed.
            if (result != null) {
                Log.d("TAG", "CategoryResponse " + result);
                JSONObject catJObject = null;
                try {
                    catJObject = new JSONObject(result);
                    Log.d("TAG", "catJObject " + catJObject);


                    try {
                        // The response must contain an int "status", a string "message" and an
                        // object "data". A missing key throws JSONException before the list is
                        // cleared, so the old entries remain.
                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject dataJsonObject = catJObject.getJSONObject("data");
                        Log.d("TAG", "mp3cat status " + status + "   msg " + msg + "  data  " + dataJsonObject);

                        // The list is emptied once parsing reaches this point, even when status is
                        // not 1.
                        presetsList.clear();
                        if (status == 1) {
                            JSONArray postsJsonArray = dataJsonObject.getJSONArray("posts");
                            for (int i = 0; i < postsJsonArray.length(); i++) {
                                JSONObject jsonObject = postsJsonArray.getJSONObject(i);
                                Log.d("TAG", "mp3cat data " + jsonObject);

                                String[] parts = jsonObject.getString("file_name").split("JaneDoe_Edgelighting_Nature");

                                String[] parts1 = parts[1].split("\\.");

                                String themeCategories = parts[0] + "JaneDoe_Edgelighting_Nature/thumbs" + parts1[0] + ".webp";
                                // The thumbnail URL and the raw "filesize" string become one list
                                // entry.
                                Arrary_lisr arrary_lisr = new Arrary_lisr(themeCategories, jsonObject.getString("filesize"));
                                presetsList.add(arrary_lisr);
                                Log.d("TAG8888888", "themeCategories " + themeCategories);

                                // Runs once per post, each time building a new adapter over the
                                // entries added so far.
                                setAdapter();

                                // The dialog closes after the first post; the isShowing guard
                                // makes later iterations do nothing.
                                if (dialog.isShowing()){
                                    dialog.dismiss();
                                }

                            }
                        }
                        // An empty list or a status other than 1 never enters the loop, so close
                        // the dialog here too.
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The data object is malformed, so only the dialog is closed.
                        dialog.dismiss();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The result is not a JSON object; the list is left unchanged and the dialog
                    // is closed.
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }

        }
    }
}
