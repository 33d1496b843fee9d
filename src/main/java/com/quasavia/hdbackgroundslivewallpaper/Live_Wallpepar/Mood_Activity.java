/*
 * Sends the same form fields as Love_Activity and shows the returned posts in a two-column grid of
 * Live_Wallpepar_Adapter inside the activity_mood layout; Live_wallpepar opens this screen for row
 * 6. onCreate binds the RecyclerView and calls get_theme_mood, which waits for the Firebase
 * instance-ID task and starts ThemeCategory_dataLoader when utils.isOnline returns true. The
 * loader shows a loading dialog, runs the POST on a worker thread, and on the main thread fills
 * presetsCategoryList and calls setAdapter per post. Until a post is parsed, no adapter is
 * attached and the grid shows nothing.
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

public class Mood_Activity extends BaseActivity {

    RecyclerView recycle_view_live_wallpepar;
    Live_Wallpepar_Adapter adapter;
    /**
     * Assigned in onPreExecute and dismissed in onPostExecute of the latest loader; a second
     * overlapping loader would replace this reference.
     */
    Dialog dialog;
    String token;
    String baseUrl = "http://legacy-server.example/getmagicalvideostatus.php";
    public ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood);
        recycle_view_live_wallpepar = findViewById(R.id.recycle_view_live_wallpepar);
        get_theme_mood();
    }

    /**
     * Finishes the activity with a toast when offline, or when the task succeeds with a null
     * result. A failed task still starts the loader when online, passing token unchanged, which is
     * null if it was never set.
     */
    private void get_theme_mood() {
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();
                            if (utils.isOnline(Mood_Activity.this)) {
                                new ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(Mood_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(Mood_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        if (utils.isOnline(Mood_Activity.this)) {
                            new ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(Mood_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Each call replaces both the layout manager and the adapter with new ones built over
     * presetsCategoryList as it stands.
     */
    private void setAdapter() {
        adapter = new Live_Wallpepar_Adapter(this, presetsCategoryList);
        recycle_view_live_wallpepar.setLayoutManager(new GridLayoutManager(this, 2));
        recycle_view_live_wallpepar.setAdapter(adapter);
    }

    /**
     * The activity starts the loader from the Task listener on the main thread, so onPreExecute
     * runs there; doInBackground runs on a worker thread and onPostExecute returns to the main
     * thread.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {

        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept open with back and outside touches disabled, so only onPostExecute closes it.
            dialog = new Dialog(Mood_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView bar = dialog.findViewById(R.id.load);
            Glide.with(Mood_Activity.this).load(R.drawable.loading_gif).into(bar);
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
        protected String doInBackground(Void... strings) {
            OkHttpClient client = new OkHttpClient();
            RequestBody body = new FormBody.Builder()
                    .add("package", "SampleMaker_4DliveWallpaper_live_wallpaper_love")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();
            Request request = new Request.Builder()
                    .url("https://api.wallpaper-server.example/getmagicalvideostatus.php")
                    .post(body)
                    .build();
            try {
                // Blocking call on the worker thread, executed through Firebase Performance's
                // OkHttp wrapper so that its timing is recorded.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // An unsuccessful status or empty body is rethrown as an IOException and caught
                // below, so every failure returns null and onPostExecute skips parsing.
                if (response.isSuccessful() && response.body() != null) {

                    return response.body().string();
                } else {
                    throw new IOException("Unexpected code " + response);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Parses {"status":...,"message":...,"data":{"posts":[...]}}. A missing status, message,
         * data, posts, file_name or filesize key throws JSONException, and each catch dismisses
         * the dialog.
         */
        @Override
        protected void onPostExecute(String catResponse) {
            if (catResponse != null) {
                Log.d("TAG", "CategoryResponse " + catResponse);
                try {
                    JSONObject catJObject = new JSONObject(catResponse);
                    Log.d("TAG", "catJObject " + catJObject);
                    try {
                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject data = catJObject.getJSONObject("data");
                        Log.d("TAG", "mp3cat status " + status + "   msg " + msg + "  data  " + data);
                        // Emptied before status is checked, so a reply with status 0 leaves no
                        // entries and no adapter.
                        presetsCategoryList.clear();
                        if (status == 1) {
                            JSONArray jsonArray = data.getJSONArray("posts");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jObject = jsonArray.getJSONObject(i);
                                Log.d("TAG", "mp3cat data " + jObject);
                                // getString turns a numeric filesize such as 4096 into the text
                                // "4096".
                                Arrary_lisr themeCategory = new Arrary_lisr(
                                        jObject.getString("file_name"),
                                        jObject.getString("filesize")
                                );
                                presetsCategoryList.add(themeCategory);
                                Log.d("TAG", "themeCategories " + presetsCategoryList.size());
                                // Rebuilt per post: four posts give four adapters in turn, the
                                // last one seeing all four entries, and the dialog closes after
                                // the first.
                                setAdapter();
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            // An empty post list never reaches the dismiss inside the loop
                            if (dialog.isShowing()) {
                                dialog.dismiss();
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
            // A failed request or a status other than 1 reaches no dismiss above.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
