/*
 * Shows a two-column grid of edge-lighting wallpapers for the category named by the "value" intent
 * extra. onCreate binds the views, sets the reward-ad flag, starts a reward-ad preload, sizes the
 * back button and header, then get_four_nature waits for the Firebase instance ID and starts
 * ThemeCategory_dataLoader if the device is online. The loader maps value to a title and a package
 * name, posts the form on a worker thread, and on the UI thread parses the posts into presetsList.
 * It rewrites each file URL's host, always rebinds the adapter and closes the LoadingDialog. Back
 * resets Four_k_live_preview.four_k_wallpaper_LiveFlag to 0 before finishing.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.Utils.LoadingDialog;
import com.quasavia.hdbackgroundslivewallpaper.Utils.utils;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsPreloadUtils;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityFourKcommonBinding;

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

public class Four_K_Common_Activity extends BaseActivity {
    RecyclerView recycle_view;
    Four_k_Live_Wallpepar_Adapter adapter;
    public String baseUrl = "http://media.example/getmagicalvideostatus.php";
    /**
     * Shared with the adapter, and cleared only once the reply's status, message and data have
     * parsed.
     */
    ArrayList<Arrary_lisr> presetsList = new ArrayList<>();

    private static final String BASE_IMAGE_URL =
            "http://media.example/Data/bnsyhcgdmgeweweew/developer/DemoDev/DemoDev_Edgelighting_Nature/";
    /**
     * token comes from the instance ID result. pk records the package name chosen in
     * doInBackground.
     */
    String token, pk;


    /**
     * Assigned in doInBackground only when value matches one of the eight handled keys.
     */
    RequestBody formBody;
    Context context;
    ImageView back;
    Intent i;
    /**
     * Read from the "value" extra. It must be non-null, since doInBackground calls value.equals on
     * it.
     */
    String value;
    TextView top_bar;
    /**
     * Shown in onPreExecute and dismissed in onPostExecute on every path.
     */
    private LoadingDialog loadingDialog;
    ActivityFourKcommonBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFourKcommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdsVariable.Show_reward_Adsflag_online = "1";
        recycle_view = findViewById(R.id.recycle_view);
        back = findViewById(R.id.back);
        top_bar = findViewById(R.id.top_bar);
        loadingDialog = new LoadingDialog(this);
        AdsPreloadUtils adsPreloadUtils=new AdsPreloadUtils(Four_K_Common_Activity.this);
        adsPreloadUtils.callPreloadRewardAd(AdsVariable.fullscreen_reward_preload_high, AdsVariable.fullscreen_reward_preload_medium, AdsVariable.fullscreen_reward_preload_normal);
        context = Four_K_Common_Activity.this;
        recycle_view = findViewById(R.id.recycle_view);

        HelperResizer.setSize(binding.back, 90, 90);

        HelperResizer.setSize(binding.header, 1080, 150);

        i = getIntent();
        // value has to be read before get_four_nature, because the loader picks its branch from
        // it.
        value = i.getStringExtra("value");
        // The back arrow goes through onBackPressed, so both ways out reset the live flag.
        back.setOnClickListener(view -> onBackPressed());
        get_four_nature();
    }


    @Override
    public void onBackPressed() {
        // Resets the static flag on Four_k_live_preview before the screen closes.
        Four_k_live_preview.four_k_wallpaper_LiveFlag = 0;
        finish();

    }

    private void get_four_nature() {
        // FirebaseInstanceId.getInstance needs the default FirebaseApp, so initialization comes
        // first.
        FirebaseApp.initializeApp(this);
        // The listener runs on the main thread, which is where AsyncTask.execute must be called.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // A successful task with a null result shows a toast and closes the screen
                        // without loading.
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();

                            if (utils.isOnline(Four_K_Common_Activity.this)) {
                                new ThemeCategory_dataLoader(token).execute();

                            } else {
                                Toast.makeText(Four_K_Common_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } else {
                            Toast.makeText(Four_K_Common_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    } else {

                        // On task failure, loading still goes ahead, using the token field as it
                        // stands (null unless set before).
                        if (utils.isOnline(Four_K_Common_Activity.this)) {
                            new ThemeCategory_dataLoader(token).execute();

                        } else {
                            Toast.makeText(Four_K_Common_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }


                });
    }

    /**
     * Builds a category folder URL; for example, categoryName "X" gives ".../DemoDev/X/press/".
     */
    private String getBaseImageUrl(String categoryName) {
        return "http://media.example/Data/bnsyhcgdmgeweweew/developer/DemoDev/" + categoryName + "/press/";
    }

    private void setAdapter() {
        Log.i("TAG12345", "setAdapter: ." + presetsList.size());

        adapter = new Four_k_Live_Wallpepar_Adapter(Four_K_Common_Activity.this, presetsList);
        // Each call replaces both the layout manager, a two-column grid, and the adapter, which is
        // built over presetsList.
        recycle_view.setLayoutManager(new GridLayoutManager(this, 2));
        recycle_view.setAdapter(adapter);
    }


    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {

        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts, so the dialog is visible during
            // the request.
            loadingDialog.show();
        }

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected String doInBackground(Void... params) {
            OkHttpClient client = new OkHttpClient();
            // These lines only log; the values actually sent are in the form built below.
            Log.d("DEBUG", "➡️ Request URL: https://api.example/getmagicalvideostatus.php");
            Log.d("DEBUG", "➡️ Package: DemoDev_Edgelighting_Nature");
            Log.d("DEBUG", "➡️ Token: 123");
            Log.d("DEBUG", "➡️ Password: ***");

            // doInBackground runs off the UI thread, so each title change is posted with
            // runOnUiThread. For example, "love" gives the title R.string.love and the package
            // DemoDev_Edgelighting_Love.
            if (value.equals("nature")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        top_bar.setText(R.string.nature);
                    }
                });
                formBody = new FormBody.Builder()
                        .add("package", "DemoDev_Edgelighting_Nature")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
                pk = "DemoDev_Edgelighting_Nature";
            } else if (value.equals("love")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        top_bar.setText(R.string.love);
                    }
                });

                formBody = new FormBody.Builder()
                        .add("package", "DemoDev_Edgelighting_Love")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
                pk = "DemoDev_Edgelighting_Love";
            } else if (value.equals("trends")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        top_bar.setText(R.string.trends);
                    }
                });

                formBody = new FormBody.Builder()
                        .add("package", "DemoDev_Edgelighting_Trending")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
                pk = "DemoDev_Edgelighting_Trending";
            } else if (value.equals("animals")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        top_bar.setText(R.string.animals);
                    }
                });

                formBody = new FormBody.Builder()
                        .add("package", "DemoDev_Edgelighting_Animal")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
                pk = "DemoDev_Edgelighting_Animal";
            } else if (value.equals("anime")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        top_bar.setText(R.string.anime);
                    }
                });

                formBody = new FormBody.Builder()
                        .add("package", "DemoDev_Edgelighting_Anime")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
                pk = "DemoDev_Edgelighting_Anime";
            }else if (value.equals("mood")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        top_bar.setText("Mood");
                    }
                });

                formBody = new FormBody.Builder()
                        .add("package", "DemoDev_Edgelighting_Abstract")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
                pk = "DemoDev_Edgelighting_Abstract";
            }else if (value.equals("tech")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        top_bar.setText("Tech");
                    }
                });

                formBody = new FormBody.Builder()
                        .add("package", "DemoDev_Edgelighting_Abstract")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
                pk = "DemoDev_Edgelighting_Abstract";
            } else if (value.equals("life")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        top_bar.setText("Life");
                    }
                });

                formBody = new FormBody.Builder()
                        .add("package", "DemoDev_Edgelighting_Abstract")
                        .add("token", "123")
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
                pk = "DemoDev_Edgelighting_Abstract";
            }

            // Every category posts to the same endpoint; only the form's package field differs.
            Request request = new Request.Builder()
                    .url("https://api.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();

            try {
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                Log.d("ThemeLoader", "🌐 Response Code: " + response.code());
                Log.d("ThemeLoader", "🌐 isSuccessful: " + response.isSuccessful());

                // Only a 2xx reply with a body is returned; string() reads the whole body and
                // closes it. Any other reply is closed and thrown into the catch below.
                if (response.isSuccessful() && response.body() != null) {
                    String respBody = response.body().string();
                    Log.d("ThemeLoader", "📦 Response Body: " + respBody);
                    return respBody;
                } else {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
            } catch (IOException e) {
                // Errors are only logged. The null return makes onPostExecute skip parsing and
                // just close the dialog.
                Log.e("ThemeLoader", "❌ Network Error: " + e.getMessage(), e);
            }
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            // Only a non-null body reaches the parsing step and the adapter update; a null one
            // only dismisses the dialog.
            if (result != null) {
                Log.d("TAG", "CategoryResponse " + result);

                try {
                    JSONObject catJObject = new JSONObject(result);
                    Log.d("TAG", "catJObject " + catJObject);

                    // A missing or wrongly typed key here throws before the list is cleared, so
                    // the finally block rebinds the previous entries.
                    int status = catJObject.getInt("status");
                    String msg = catJObject.getString("message");
                    JSONObject data = catJObject.getJSONObject("data");
                    Log.d("TAG", "mp3cat status " + status + "   msg " + msg + "  data  " + data);

                    // Clearing comes after the header parses, so a reload replaces the entries
                    // instead of appending to them.
                    presetsList.clear();

                    if (status == 1) {
                        JSONArray jsonArray = data.getJSONArray("posts");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);

                            // optString defaults mean a post missing file_name gets "" and one
                            // missing filesize gets "Unknown", so it still becomes an entry
                            // instead of throwing.
                            String rawFileName = item.optString("file_name", "");
                            String fileSize = item.optString("filesize", "Unknown");

// Rewrite the file URL's host
                            String fileUrl = rawFileName.isEmpty()
                                    ? ""
                                    : rawFileName.replace(
                                    "legacy.example",
                                    "media.example"
                            );

                            Arrary_lisr categoryModel = new Arrary_lisr(fileUrl, fileSize);

                            presetsList.add(categoryModel);

                            Log.d("TAG", "Item " + i + " → " + fileUrl + " | " + fileSize);
                        }

                    } else {
                        // With any status other than 1 the list stays empty, and the finally block
                        // binds an empty grid.
                        Log.e("TAG", "onPostExecute: API returned failure status: " + status);
                    }

                } catch (JSONException e) {
                    Log.e("TrendingFragment", "onPostExecute: JSON parsing error", e);
                } finally {
                    // Rebinds whatever the list holds: all posts, none, or the posts added before
                    // a JSONException stopped the loop.
                    setAdapter(); // called in all cases

                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

            } else if (loadingDialog != null && loadingDialog.isShowing()) {
                // A null result, from a network failure, leaves the list and the adapter
                // unchanged.
                loadingDialog.dismiss();
            }
        }
    }
}
