/*
 * Loads a fixed wallpaper list from the server and shows it in a RecyclerView, with no category
 * key to choose from. It follows the same chain as the category screen: a Firebase instance ID
 * request, an online check, then an AsyncTask that shows a loading dialog, POSTs a form and parses
 * the JSON posts into presetsCategoryList for Four_D_Adapter. Going offline or getting a null ID
 * result shows a toast and closes the activity.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar;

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

public class Four_D_Mood_Activity extends BaseActivity {
    int[] arrayList = new int[0];
    /**
     * Refilled by onPostExecute; each adapter built in setAdapter is given this same list object.
     */
    ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();
    Four_D_Adapter adapter;
    String token;
    public static String baseUrl = "http://wallpaper-host.example/getmagicalvideostatus.php";
    Dialog dialog;
    RecyclerView four_d_wallpepar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_dmood);
        four_d_wallpepar = findViewById(R.id.four_d_wallpepar);
        // The fetch starts directly from onCreate, with no intent data read first.
        get_wallpepar_mood();
    }

    private void get_wallpepar_mood() {
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();
                            if (utils.isOnline(this)) {
                                // The qualified name refers to this activity's own inner loader
                                // class.
                                new Four_D_Mood_Activity.ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        // When the ID lookup fails, the request still goes out while online; token
                        // then holds its previous value, which is null on first launch.
                        if (utils.isOnline(this)) {
                            new Four_D_Mood_Activity.ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });

    }

    private void setAdapter() {
        adapter = new Four_D_Adapter(this, presetsCategoryList);
        // Only the adapter is assigned here. This code sets no layout manager on the RecyclerView.
        four_d_wallpepar.setAdapter(adapter);
    }

    /**
     * The dialog is shown in onPreExecute, the body is fetched in doInBackground, and JSON is
     * turned into list entries in onPostExecute.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(Four_D_Mood_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView load = dialog.findViewById(R.id.load);
            Glide.with(Four_D_Mood_Activity.this)
                    .load(R.drawable.loading_gif)
                    .into(load);
            // The dialog cannot be cancelled by the user, so it stays until one of the dismiss
            // calls runs.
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
            // The form is a local variable built from fixed values only, so every run sends the
            // same three fields.
            RequestBody formBody = new FormBody.Builder()
                    .add("package", "SampleStudio_4DliveWallpaper_4d_wallpaper_categories")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();
            Request request = new Request.Builder()
                    .url("https://wallpaper-server.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();
            try {
                // Firebase Performance wraps the blocking OkHttp call and records its timing as a
                // network trace.
                Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                // Bad status codes and empty bodies are turned into an IOException so the catch
                // below dismisses the dialog.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            // Null means the request failed; onPostExecute then does nothing.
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
                            // Clearing happens before the status test, so a status other than 1
                            // leaves the list empty.
                            presetsCategoryList.clear();
                            if (status == 1) {
                                JSONArray jsonArray = data.getJSONArray("posts");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject post = jsonArray.getJSONObject(i);
                                    Log.d("TAG", "mp3 data " + post);

                                    // A post without "file_name" or "filesize" throws
                                    // JSONException, which ends the loop and keeps the earlier
                                    // entries.
                                    Arrary_lisr themeCategoryModel = new Arrary_lisr(post.getString("file_name"),
                                            post.getString("filesize"));
                                    presetsCategoryList.add(themeCategoryModel);
                                    Log.d("TAG", "themeCategories " + presetsCategoryList.size());
                                    // setAdapter runs once per post: for 5 posts, 5 adapters are
                                    // created and the fifth shows all 5 entries.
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
                        // Both finally blocks repeat the isShowing check, so the dialog is
                        // dismissed at most once on the way out.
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
