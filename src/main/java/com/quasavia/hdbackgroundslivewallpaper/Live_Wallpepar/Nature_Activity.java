/*
 * Shows a two-column grid of wallpaper entries fetched from a remote endpoint. onCreate binds the
 * RecyclerView and starts an asynchronous Firebase instance-ID lookup. Its completion callback
 * either finishes the activity with a toast or runs ThemeCategory_dataLoader. The loader shows a
 * full-screen loading dialog, posts a form request on a worker thread, then parses the JSON reply
 * on the main thread into presetsCategoryList and hands that list to a new Live_Wallpepar_Adapter.
 * The dialog field and the list are shared between the activity and the inner loader.
 */
package com.quasavia.hdbackgroundslivewallpaper.Live_Wallpepar;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

public class Nature_Activity extends BaseActivity {

    /**
     * Created anew in each onPreExecute and dismissed in onPostExecute, so it stays null until the
     * first loader starts.
     */
    Dialog dialog;
    RecyclerView recycle_view_live_wallpepar;
    Live_Wallpepar_Adapter adapter;
    /**
     * Set only when the lookup succeeds with a result; on the failed-lookup branch it still holds
     * its earlier value, null on a first run.
     */
    String token;
    String baseUrl="http://legacy-api.example/getmagicalvideostatus.php";
    /**
     * Backing list for the adapter, cleared once status, message and data have parsed and then
     * refilled from the reply's posts.
     */
    public ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nature);
        recycle_view_live_wallpepar=findViewById(R.id.recycle_view_live_wallpepar);
        get_theme_nature();
    }

    /**
     * The listener runs after onCreate has returned, so the view is already bound by the time any
     * loader starts.
     */
    private void get_theme_nature() {
        FirebaseApp.initializeApp(Nature_Activity.this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // A successful lookup with a null result finishes the activity without
                    // loading, while a failed lookup (else branch below) still loads if online.
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();
                            if (isOnline(Nature_Activity.this)) {
                                new ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(Nature_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(Nature_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        if (isOnline(Nature_Activity.this)) {
                            new ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(Nature_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });


    }
    /**
     * Builds a fresh adapter over the shared list and a two-column grid each time it is called,
     * replacing any adapter set before.
     */
    private void setAdapter() {
        adapter=new Live_Wallpepar_Adapter(Nature_Activity.this,presetsCategoryList);
        recycle_view_live_wallpepar.setLayoutManager(new GridLayoutManager(this, 2));
        recycle_view_live_wallpepar.setAdapter(adapter);
    }
    /**
     * onPreExecute and onPostExecute run on the main thread and touch views; doInBackground runs
     * on a worker thread, does only network I/O and returns the body text or null.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        /**
         * Set by the constructor; it shadows the activity field of the same name.
         */
        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog( Nature_Activity.this,R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView load = dialog.findViewById(R.id.load);
            // Glide plays the animated loading drawable inside the dialog's image view.
            Glide.with(Nature_Activity.this).load(R.drawable.loading_gif).into(load);
            // Non-cancelable, so neither back presses nor outside touches close it; only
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
                // Blocking call, run here because doInBackground is off the main thread; the
                // Firebase Performance wrapper executes the call and records its network timing.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // A non-2xx status or a missing body both become an IOException that the catch
                // turns into null, so onPostExecute cannot tell network errors from bad replies.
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
            // Expects an object with status, message and data, where data.posts is an array of
            // objects with file_name and filesize; a wrong key or type throws JSONException and
            // dismisses the dialog.
            if (CategoryResponse != null) {

                Log.d("TAG", "CategoryResponse " + CategoryResponse);

                try {
                    // The outer catch covers text that is not a JSON object; the inner one covers
                    // missing or mistyped fields.
                    JSONObject catJObject = new JSONObject(CategoryResponse);
                    Log.d("TAG", "catJObject " + catJObject);
                    try {

                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject data = catJObject.getJSONObject("data");

                        Log.d("TAG", "mp3cat status " + status + "   msg " + msg + "  data  " + data);

                        // Cleared before the status check, so a reply whose status is not 1
                        // empties the list and no setAdapter call follows.
                        presetsCategoryList.clear();

                        if (status == 1) {
                            JSONArray jsonArray = data.getJSONArray("posts");
                            // Example: with three posts the loop adds items one by one and calls
                            // setAdapter after each, ending with three cells; the dialog goes away
                            // on the first pass.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject post = jsonArray.getJSONObject(i);
                                Log.d("TAG", "mp3cat data " + post);


                                // Both values are read as strings; a post lacking either key
                                // throws, stops the loop and keeps the posts added before it.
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
    /**
     * True only when an active network exists and reports connected; getActiveNetworkInfo returns
     * null when there is none, which the first check handles.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
