/*
 * Loads wallpaper posts from a remote endpoint and lists them in a two-column grid. onCreate binds
 * the RecyclerView and starts a Firebase instance-ID lookup whose callback, after a utils.isOnline
 * check, finishes the activity with a toast or runs ThemeCategory_dataLoader. That loader shows a
 * blocking loading dialog, makes a form POST on a worker thread, then on the main thread parses
 * the JSON reply into presetsCategoryList and calls setAdapter to show it. The dialog field and
 * the list are state shared by the activity and its inner loader.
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

public class Trends_Activity extends BaseActivity {
    /**
     * Replaced by every onPreExecute and dismissed in onPostExecute; null until a loader first
     * runs.
     */
    Dialog dialog;
    RecyclerView recycle_view_live_wallpepar;
    Live_Wallpepar_Adapter adapter;
    /**
     * Assigned only on a successful lookup with a non-null result; the failed-lookup branch passes
     * whatever it already held, null on a first run.
     */
    String token;
    String baseUrl="http://legacy-api.example/getmagicalvideostatus.php";
    /**
     * List the adapter shows, cleared after status, message and data parse and refilled from the
     * posts array.
     */
    public ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trends);
        recycle_view_live_wallpepar=findViewById(R.id.recycle_view_live_wallpepar);
        get_theme_trends();
    }

    /**
     * Callback runs after onCreate finishes, so the RecyclerView is bound before the loader can
     * call setAdapter.
     */
    private void get_theme_trends() {
        FirebaseApp.initializeApp(Trends_Activity.this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // A successful lookup without a result finishes the activity; a failed lookup
                    // (else branch) still loads when online.
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();
                            if (utils.isOnline(Trends_Activity.this)) {
                                new ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(Trends_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(Trends_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        if (utils.isOnline(Trends_Activity.this)) {
                            new ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(Trends_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });


    }
    /**
     * Replaces the view's adapter and layout manager with new ones over the shared list on each
     * call.
     */
    private void setAdapter() {
        adapter=new Live_Wallpepar_Adapter(Trends_Activity.this,presetsCategoryList);
        recycle_view_live_wallpepar.setLayoutManager(new GridLayoutManager(this, 2));
        recycle_view_live_wallpepar.setAdapter(adapter);
    }
    /**
     * Threads: onPreExecute and onPostExecute on the main thread, doInBackground on a worker; the
     * worker returns the body string or null.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        /**
         * Set by the constructor; shadows the outer token field.
         */
        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog( Trends_Activity.this,R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView load = dialog.findViewById(R.id.load);
            // Glide runs the animated loading drawable in the dialog's image view.
            Glide.with(Trends_Activity.this).load(R.drawable.loading_gif).into(load);
            // Back and outside touches are disabled, so only onPostExecute can close the dialog.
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
                // Blocking execute on the worker thread; the Firebase Performance wrapper also
                // records timing for the call.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // Non-2xx status and missing body are both thrown as IOException and caught into a
                // null result, indistinguishable from a network error later.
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
            // Reply must hold status, message, and data.posts as an array of objects with
            // file_name and filesize; otherwise a JSONException reaches a catch that dismisses the
            // dialog.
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

                        // Runs before the status test, so a status other than 1 leaves the list
                        // empty with no new adapter set.
                        presetsCategoryList.clear();

                        if (status == 1) {
                            JSONArray jsonArray = data.getJSONArray("posts");
                            // Example: four posts give four adds and four setAdapter calls, ending
                            // with four grid cells; the dialog closes during the first.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject post = jsonArray.getJSONObject(i);
                                Log.d("TAG", "mp3cat data " + post);


                                // A post missing either key throws and ends the loop, keeping the
                                // items already added.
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
