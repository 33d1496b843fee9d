package com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar;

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
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityFourDactivityBinding;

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

/**
 * 4D hub: loads the category list into presetsCategoryList and shows it through top_adapter, as
 * the Live hub does. Row taps come back through presetClick and open Four_D_Common_Activity.
 */
public class Four_D_Activity extends BaseActivity implements tab_press {

    ActivityFourDactivityBinding binding;
    top_adapter topadapter;
    public ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();
    String token;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFourDactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The Firebase listener runs on the main thread only after onCreate returns, so topadapter
        // below is assigned before the loader's onPostExecute notifies it.
        getCategory();
        binding.topRecycler.setHasFixedSize(true);
        binding.topRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The loader clears and refills this same list instance, then calls notifyDataSetChanged.
        topadapter = new top_adapter(this, presetsCategoryList, this, 0);
        binding.topRecycler.setAdapter(topadapter);
    }

    /**
     * Gets the Firebase instance ID, then starts the loader if the device is online. A successful
     * task with a null result closes the screen; a failed task still loads with token unchanged.
     */
    private void getCategory() {
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();
                            if (utils.isOnline(Four_D_Activity.this)) {
                                new ThemeCategory_dataLoader(token).execute();
                            } else {
                                Toast.makeText(Four_D_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(Four_D_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        if (utils.isOnline(Four_D_Activity.this)) {
                            new ThemeCategory_dataLoader(token).execute();
                        } else {
                            Toast.makeText(Four_D_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Opens Four_D_Common_Activity with the category "value" of row positions 0 to 6; any other
     * position does nothing. The choice depends only on the position.
     */
    @Override
    public void presetClick(int position) {
        String value = null;
        if (position == 0) {
            value = "nature";
        } else if (position == 1) {
            value = "tech";
        } else if (position == 2) {
            value = "trends";
        } else if (position == 3) {
            value = "animals";
        } else if (position == 4) {
            value = "anime";
        } else if (position == 5) {
            value = "love";
        } else if (position == 6) {
            value = "mood";
        }
        if (value != null) {
            Intent intent = new Intent(this, Four_D_Common_Activity.class);
            intent.putExtra("value", value);
            startActivity(intent);
        }
    }

    /**
     * Fetches the category list on a background thread while a loading dialog blocks the screen.
     * The result is then parsed into presetsCategoryList on the main thread.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {

        String token;

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(Four_D_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView bar = dialog.findViewById(R.id.load);
            Glide.with(Four_D_Activity.this).load(R.drawable.loading_gif).into(bar);
            // Neither back nor an outside touch can close the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... strings) {
            // Same request as the Live hub.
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
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                if (response.isSuccessful() && response.body() != null) {
                    return response.body().string();
                } else {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String catResponse) {
            // A failed request leaves the list empty and closes the dialog.
            if (catResponse == null) {
                dialog.dismiss();
                return;
            }
            Log.d("TAG", "CategoryResponse " + catResponse);
            try {
                JSONObject catJObject = new JSONObject(catResponse);
                int status = catJObject.getInt("status");
                String msg = catJObject.getString("message");
                JSONObject data = catJObject.getJSONObject("data");
                Log.d("TAG", "status " + status + "   msg " + msg + "  data  " + data);
                // Any status other than 1 leaves the list empty.
                presetsCategoryList.clear();
                if (status == 1) {
                    JSONArray jsonArray = data.getJSONArray("posts");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        presetsCategoryList.add(new Arrary_lisr(
                                jObject.getString("file_name"),
                                jObject.getString("filesize")
                        ));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            topadapter.notifyDataSetChanged();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}
