/*
 * Requests wallpaper entries from a remote server and displays them in a RecyclerView. onCreate
 * sets the layout and calls get_wallpepar_trends, which waits for a Firebase instance ID and then
 * checks the network. It either launches the inner AsyncTask or shows a toast and finishes the
 * activity. The task shows a loading dialog the user can't cancel and posts a form on a worker
 * thread. On the main thread it turns the JSON reply into presetsCategoryList and sets a new
 * Four_D_Adapter over it. The dialog field is shared by the task's steps and is dismissed whether
 * the load fails or succeeds.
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

import androidx.annotation.Nullable;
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

public class Four_d_trends_Activity extends BaseActivity {


    RecyclerView four_d_wallpepar;
    Four_D_Adapter adapter;
    int[] arrayList = new int[0];
    /**
     * Holds one Arrary_lisr for each post in the latest parsed reply; cleared at the start of
     * every parse and passed to the adapter as is.
     */
    ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();
    String token;
    /**
     * Created in onPreExecute, so it is null until a load starts; doInBackground and onPostExecute
     * touch it only to dismiss it.
     */
    Dialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_dtrends);
        four_d_wallpepar=findViewById(R.id.four_d_wallpepar);
        // Runs after findViewById since the load ends by setting an adapter on four_d_wallpepar.
        get_wallpepar_trends();
    }


    public static String baseUrl = "http://wallpaper-host.example/getmagicalvideostatus.php";

    private void get_wallpepar_trends() {
        // Initialises Firebase before FirebaseInstanceId is used in the next call.
        FirebaseApp.initializeApp(this);
      // Invoked when the instance ID lookup ends; each branch starts one loader or finishes the
      // activity.
      FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if(task.isSuccessful()){
                // A successful task with a null result counts as no connection: a toast, then
                // finish without loading.
                if(task.getResult()!=null){
                    token = task.getResult().getToken();
                    // The network check happens after the token arrives, so a connection lost
                    // during the lookup is still noticed.
                    if(utils.isOnline(this)){
                        new ThemeCategory_dataLoader(token).execute();
                    }else{
                        Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }else{
                    Toast.makeText(this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }else{
                // Token lookup failed: still load, using whatever token is currently stored
                if(utils.isOnline(this)){
                    new ThemeCategory_dataLoader(token).execute();
                }else{
                    Toast.makeText(this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });


    }

    /**
     * Runs onPreExecute on the main thread, doInBackground on a worker and onPostExecute on the
     * main thread again; a null from doInBackground means the load failed.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Builds an untitled, fullscreen, transparent dialog with an animated image; the user
            // can't dismiss it, so this task must close it.
            dialog = new Dialog(Four_d_trends_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView img = dialog.findViewById(R.id.load);
            Glide.with(Four_d_trends_Activity.this).load(R.drawable.loading_gif).into(img);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();


        }

        @Override
        protected String doInBackground(Void... voids) {

            OkHttpClient okHttpClient = new OkHttpClient();
            RequestBody body = new FormBody.Builder()
                    .add("package", "SampleDev_4DliveWallpaper_4d_wallpaper_categories")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();
            Request request = new Request.Builder()
                    .url("https://api.wallpaper-server.example/getmagicalvideostatus.php")
                    .post(body)
                    .build();
            try {
                // Blocking call through the Firebase Performance wrapper, which measures the
                // request; it waits on the worker thread only.
                Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                if (response.isSuccessful() && response.body() != null) {
                    // string() reads the full body and closes it, so this path needs no further
                    // close.
                    return response.body().string();

                } else {
                    // Releases the connection before throwing; the catch below turns an
                    // unsuccessful status into a null result like any I/O failure.
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
            } catch (IOException e) {
                e.printStackTrace();


                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
            // Reached only when an IOException was caught; onPostExecute then parses nothing and
            // the list keeps its old items.
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            if (response != null) {

                Log.d("TAG", "CategoryResponse " + response);
                try {
                    JSONObject catJObject = new JSONObject(response);
                    Log.d("TAG", "catJObject " + catJObject);


                    try {
                        // Any of these three lookups throws JSONException on a missing or mistyped
                        // key; the inner catch then dismisses the dialog and shows nothing.
                        int wall_sta = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject data = catJObject.getJSONObject("data");
                        Log.d("TAG", "mp3 status " + wall_sta + "   msg " + msg + "  data  " + data);

                        // The list is cleared before the status test, so even a reply whose status
                        // is not 1 leaves it empty.
                        presetsCategoryList.clear();
                        if (wall_sta == 1) {
                            JSONArray posts = data.getJSONArray("posts");
                            for (int i = 0; i < posts.length(); i++) {
                                JSONObject object = posts.getJSONObject(i);
                                Log.d("TAG", "mp3 data " + object);

                                // Each post must hold file_name and filesize as strings; a bad
                                // post stops the loop, and the posts added earlier stay in the
                                // list.
                                Arrary_lisr theme = new Arrary_lisr(
                                        object.getString("file_name"),
                                       object.getString("filesize")
                                );

                                presetsCategoryList.add(theme);

                                Log.d("TAG", "themeCategories " + presetsCategoryList.size());


                                // Sets a fresh adapter after each post. Four posts give adapters
                                // over 1, 2, 3 and then 4 items, and the last one shows all four.
                                setAdapter();

                                // Closes the dialog after the first post appears; on later passes
                                // it is already hidden.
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
                    // Catches the cases where no post was added, such as a status other than 1 or
                    // an empty posts array, so the dialog still closes.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

        }
    }

    /**
     * Sets a new adapter on the RecyclerView, replacing any earlier one, and gives it
     * presetsCategoryList itself.
     */
    private void setAdapter() {

        adapter = new Four_D_Adapter( Four_d_trends_Activity.this,  presetsCategoryList);
        four_d_wallpepar.setAdapter(adapter);

    }

}
