/*
 * Fetches a list of posts from a server and shows them in a vertical list whose taps open one of
 * seven category screens. onCreate attaches top_adapter to presetsCategoryList. getCategory then
 * waits for the Firebase instance-ID task and starts ThemeCategory_dataLoader when utils.isOnline
 * returns true. The loader shows a loading dialog on the main thread and sends a form POST on a
 * worker thread. Back on the main thread it parses the JSON reply into presetsCategoryList and
 * notifies the adapter. The activity and its inner loader share presetsCategoryList and dialog,
 * and the loader must dismiss the dialog it created.
 */
package com.quasavia.hdbackgroundslivewallpaper.Live_Wallpepar;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quasavia.hdbackgroundslivewallpaper.Adapter.top_adapter;
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.Interface.tab_press;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.Utils.utils;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityLiveWallpeparBinding;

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

public class Live_wallpepar extends BaseActivity implements tab_press {

    ActivityLiveWallpeparBinding binding;
    top_adapter topadapter;
    /**
     * Filled only by ThemeCategory_dataLoader.onPostExecute. It is the same object handed to
     * top_adapter in onCreate, and it is cleared and refilled in place rather than reassigned.
     */
    public ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();
    int[] top_Arrary_list = {};
    /**
     * Set only when the instance-ID task succeeds with a result; after a failed task it keeps
     * whatever it held, which is null on the first run.
     */
    String token;
    /**
     * Created anew in each loader's onPreExecute and dismissed in its onPostExecute; a second
     * loader started before the first finishes would overwrite this reference.
     */
    Dialog dialog;
    String baseUrl = "http://legacy-server.example/getmagicalvideostatus.php";
    int[] arrayList = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveWallpeparBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getCategory only registers a listener, and onPostExecute is posted to the main thread,
        // so topadapter is assigned below before the loader can call notifyDataSetChanged on it.
        getCategory();
        binding.topRecycler.setHasFixedSize(true);
        binding.topRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity is passed twice: once as the Context and once as the tab_press whose
        // presetClick this class implements.
        topadapter = new top_adapter(this,presetsCategoryList, this,0);
        binding.topRecycler.setAdapter(topadapter);
    }

    /**
     * A successful task with a result stores the token, while a successful task with a null result
     * finishes the activity without a network check. A failed task still starts the loader when
     * online, using token as it stands. An offline device gets a toast and the activity finishes,
     * so the list never loads.
     */
    private void getCategory() {
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();
                            if (utils.isOnline(Live_wallpepar.this)) {
                                new ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(Live_wallpepar.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(Live_wallpepar.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        if (utils.isOnline(Live_wallpepar.this)) {
                            new ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(Live_wallpepar.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Maps the tapped row index, not its content, to a screen: 0 opens Nature_Activity, 5 opens
     * Love_Activity, 6 opens Mood_Activity, and any index outside 0 to 6 does nothing.
     */
    @Override
    public void presetClick(int position) {
        if (position == 0) {
            startActivity(new Intent(this, Nature_Activity.class));
        } else if (position == 1) {
            startActivity(new Intent(this, Tech_Activity.class));
        } else if (position == 2) {
            startActivity(new Intent(this, Trends_Activity.class));
        } else if (position == 3) {
            startActivity(new Intent(this, Animal_Activity.class));
        } else if (position == 4) {
            startActivity(new Intent(this, Anime_Activity.class));
        } else if (position == 5) {
            startActivity(new Intent(this, Love_Activity.class));
        } else if (position == 6) {
            startActivity(new Intent(this, Mood_Activity.class));
        }

    }

    /**
     * Runs as an AsyncTask: execute runs onPreExecute at once on the calling thread,
     * doInBackground on a worker thread, and onPostExecute on the main thread with whatever
     * doInBackground returned.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {

        String token;

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(Live_wallpepar.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView bar = dialog.findViewById(R.id.load);
            Glide.with(Live_wallpepar.this).load(R.drawable.loading_gif).into(bar);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }

        @Override
        protected String doInBackground(Void... strings) {
            OkHttpClient client = new OkHttpClient();
            // Form-encoded POST body built from three fixed fields.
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
                // Runs the call synchronously on this worker thread through Firebase Performance's
                // OkHttp wrapper, which records the request's timing.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // A non-2xx status or a missing body is thrown as an IOException so that it shares
                // the catch below. Both that case and a network failure return null, which
                // onPostExecute skips.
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
         * Expects a reply shaped like
         * {"status":1,"message":"...","data":{"posts":[{"file_name":"...","filesize":...}]}}. A
         * missing key or wrong type throws JSONException into the inner catch, while text that is
         * not a JSON object fails in the outer catch.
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
                        // Cleared before the status check, so a status of 0 leaves the list empty
                        // and the adapter is never notified.
                        presetsCategoryList.clear();
                        if (status == 1) {
                            JSONArray jsonArray = data.getJSONArray("posts");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jObject = jsonArray.getJSONObject(i);
                                Log.d("TAG", "mp3cat data " + jObject);

                                // getString coerces non-string values, so a numeric filesize of
                                // 2048 is stored as the text "2048".
                                Arrary_lisr themeCategory = new Arrary_lisr(
                                        jObject.getString("file_name"),
                                        jObject.getString("filesize")
                                );

                                presetsCategoryList.add(themeCategory);
                                Log.d("TAG", "themeCategories " + presetsCategoryList.size());
                                // Notifies and dismisses inside the loop: with three posts the
                                // adapter is notified three times, and the dialog closes after the
                                // first post is added.
                                topadapter.notifyDataSetChanged();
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
