/*
 * Fetches a list of 4D wallpaper entries from a remote endpoint and shows them in a RecyclerView.
 * onCreate calls get_wallpepar_love, which initialises Firebase and asks for an instance ID. When
 * that completes, it either starts ThemeCategory_dataLoader or finishes the activity, depending on
 * connectivity. The loader shows a loading dialog and posts a form through OkHttp, timed by
 * Firebase Performance. It parses the JSON reply into presetsCategoryList and binds Four_D_Adapter
 * to it. The dialog field is shared by the activity and the loader, and every path through the
 * loader tries to dismiss it.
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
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

public class Four_D_love_Activity extends BaseActivity {
    public static String baseUrl = "http://status-server.example/getmagicalvideostatus.php";
    RecyclerView four_d_wallpepar;
    /**
     * Cleared before each parsed reply is added, so a repeated load does not duplicate entries.
     */
    ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();
    Four_D_Adapter adapter;
    /**
     * Stays null when the instance ID task fails, because the failure branch still starts the
     * loader.
     */
    String token;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_dlove);
        four_d_wallpepar = findViewById(R.id.four_d_wallpepar);
        get_wallpepar_love();
    }
    private void get_wallpepar_love() {
        FirebaseApp.initializeApp(Four_D_love_Activity.this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // A successful task with a null result finishes the activity. A failed
                        // task still loads the list if the device is online.
                        if (task.isSuccessful()) {
                            if (task.getResult() != null) {
                                 token = task.getResult().getToken();
                                // The loader runs only if utils.isOnline reports connectivity;
                                // otherwise the activity shows a toast and closes.
                                if (utils.isOnline(Four_D_love_Activity.this)) {
                                    new ThemeCategory_dataLoader(token).execute();
                                } else {
                                    Toast.makeText(Four_D_love_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } else {
                                Toast.makeText(Four_D_love_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            if (utils.isOnline(Four_D_love_Activity.this)) {
                                new ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(Four_D_love_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }

                });

    }


    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(Four_D_love_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView load = dialog.findViewById(R.id.load);
            Glide.with(Four_D_love_Activity.this)
                    .load(R.drawable.loading_gif)
                    .into(load);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected String doInBackground(Void... aVoid) {
            OkHttpClient client = new OkHttpClient();
            RequestBody formBody = new FormBody.Builder()
                    .add("package", "JaneDoe_4DliveWallpaper_4d_wallpaper_categories")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();
            Request request = new Request.Builder()
                    .url("https://status-backend.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();
            try {
                // Runs the call synchronously on this worker thread and records network metrics
                // for it.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));

                // A non-success status or a missing body closes the response and goes to the catch
                // below, which returns null.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                } else {
                    // string() reads the whole body into memory and closes it.
                    return response.body().string();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The dialog is dismissed here on failure because onPostExecute does nothing for a
                // null response.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            if (response != null) {
                Log.d("TAG", "CategoryResponse " + response);
                try {

                    JSONObject catJObject = new JSONObject(response);
                    Log.d("TAG", "catJObject " + catJObject);

                    try {
                        // A missing status, message or data key throws JSONException, which goes
                        // to the inner catch and dismisses the dialog.
                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject data = catJObject.getJSONObject("data");
                        Log.d("TAG", "mp3 status " + status + "   msg " + msg + "  data  " + data);
                        presetsCategoryList.clear();
                        // Any status other than 1 leaves the list empty and sets no adapter; the
                        // finally block still dismisses the dialog.
                        if (status == 1) {
                            JSONArray posts = data.getJSONArray("posts");

                            // setAdapter runs after each post, so with three posts three adapters
                            // are created and the last one shows all three. With zero posts no
                            // adapter is set.
                            for (int x = 0; x < posts.length(); x++) {
                                JSONObject post = posts.getJSONObject(x);
                                Log.d("TAG", "mp3 data " + post);
                                // A post missing file_name or filesize throws and stops the loop;
                                // entries added before it stay in the list and were already shown.
                                Arrary_lisr themeCategory = new Arrary_lisr(
                                        post.getString("file_name"),post.getString("filesize"));
                                presetsCategoryList.add(themeCategory);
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
                }finally {
                    if (dialog.isShowing()){
                        dialog.dismiss();
                    }
                }
            }
        }
    }

    private void setAdapter() {
        // The adapter receives the activity's own list instance, so it sees whatever the loader
        // has added so far.
        adapter = new Four_D_Adapter(Four_D_love_Activity.this,presetsCategoryList);
        four_d_wallpepar.setAdapter(adapter);
    }

}
