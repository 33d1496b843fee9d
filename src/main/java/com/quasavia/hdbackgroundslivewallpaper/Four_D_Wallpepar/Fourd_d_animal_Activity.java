/*
 * Fetches one fixed category of wallpaper entries from a remote server and lists them in a
 * RecyclerView. onCreate binds the list view, then get_wallpepar_animal initializes Firebase and
 * waits for the instance ID task before starting ThemeCategory_dataLoader, or shows a toast and
 * closes the screen when offline. The loader shows a full-screen loading dialog, posts a form on a
 * worker thread, and on the UI thread parses the JSON reply into presetsCategoryList, one
 * Arrary_lisr per post, before binding Four_D_Adapter. The dialog field is shared by the activity
 * and the loader, and both the error paths and the success path close it.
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

public class Fourd_d_animal_Activity extends BaseActivity {

    RecyclerView four_d_wallpepar;

    int[] arrayList = {};
    /**
     * Cleared at each parse and then refilled, so a reload replaces the entries. The adapter is
     * handed this same list instance.
     */
    ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();
    Four_D_Adapter adapter;
    public static String baseUrl = "http://media.example/getmagicalvideostatus.php";
    /**
     * Created in onPreExecute of each loader run, then dismissed on a network error, on a parse
     * error, or after parsing.
     */
    Dialog dialog;
    /**
     * Set from the instance ID result and passed to the loader's constructor.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourd_danimal);
        four_d_wallpepar = findViewById(R.id.four_d_wallpepar);
        // The view must be looked up before the load starts, because setAdapter uses
        // four_d_wallpepar once the reply arrives.
        get_wallpepar_animal();
    }

    private void get_wallpepar_animal() {
        // FirebaseInstanceId.getInstance needs the default FirebaseApp, so initialization comes
        // first.
        FirebaseApp.initializeApp(this);
        // The listener is added without an executor, so it runs on the main thread. That is where
        // AsyncTask.execute has to be called.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // A successful task with a null result shows a toast and closes the screen
                        // without loading anything.
                        if (task.getResult() != null) {
                            token = task.getResult().getToken();

                            if (utils.isOnline(Fourd_d_animal_Activity.this)) {
                                new ThemeCategory_dataLoader(token).execute();

                            } else {
                                Toast.makeText(Fourd_d_animal_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } else {
                            Toast.makeText(Fourd_d_animal_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    } else {

                        // When the instance ID task fails, loading still goes ahead, using the
                        // token field as it stands, which is null unless an earlier callback set
                        // it.
                        if (utils.isOnline(Fourd_d_animal_Activity.this)) {
                            new ThemeCategory_dataLoader(token).execute();

                        } else {
                            Toast.makeText(Fourd_d_animal_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }


                });
    }

    /**
     * Each call builds a new adapter over the shared list and replaces the one on the view.
     */
    private void setAdapter() {
        adapter = new Four_D_Adapter(Fourd_d_animal_Activity.this, presetsCategoryList);
        four_d_wallpepar.setAdapter(adapter);

    }


    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker
     * thread. The token is stored here, but the form below is built only from fixed strings.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog has a transparent theme, no title and full-screen flags, and shows an
            // animated GIF loaded through Glide. Because it cannot be cancelled by Back or by an
            // outside touch, only this code closes it.
            dialog = new Dialog(Fourd_d_animal_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView gifImage = dialog.findViewById(R.id.load);
            Glide.with(Fourd_d_animal_Activity.this).load(R.drawable.loading_gif).into(gifImage);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            OkHttpClient client = new OkHttpClient();
            RequestBody formBody = new FormBody.Builder()
                    .add("package", "SampleDev_4DliveWallpaper_4d_wallpaper_categories")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();

            Request request = new Request.Builder().url("https://api.example/getmagicalvideostatus.php").post(formBody).build();
            try {
                // Runs the call synchronously through Firebase Performance's wrapper, which
                // records the request and returns the OkHttp Response.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // Only a 2xx reply with a body is returned; string() reads the whole body and
                // closes it. Any other reply is closed and thrown, so it reaches the catch and the
                // method returns null.
                if (response.isSuccessful() && response.body() != null)
                    return response.body().string();
                else {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A null result makes onPostExecute do nothing, so the dialog has to be closed on
                // this path.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                Log.d("TAG", "CategoryResponse " + result);
                try {
                    JSONObject catJObject = new JSONObject(result);
                    Log.d("TAG", "catJObject " + catJObject);
                    try {
                        // Expected reply:
                        // {"status":1,"message":...,"data":{"posts":[{"file_name":...,"filesize":...}]}}.
                        // A missing key or a wrong type throws JSONException, which the inner
                        // catch handles.
                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject data = catJObject.getJSONObject("data");
                        Log.d("TAG", "mp3 status " + status + "   msg " + msg + "  data  " + data);
                        // The list is cleared before the status check, so any status other than 1
                        // leaves it empty.
                        presetsCategoryList.clear();


                        if (status == 1) {
                            JSONArray jsonArray = data.getJSONArray("posts");

                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject dataobj = jsonArray.getJSONObject(j);

                                Log.d("TAG", "mp3 data " + dataobj);
                                // getString throws if either field is missing, which stops the
                                // loop, but the posts already added stay in the list.
                                Arrary_lisr arrary_lisr = new Arrary_lisr

                                        (dataobj.getString("file_name"),
                                                dataobj.getString("filesize"));

                                presetsCategoryList.add(arrary_lisr);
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
                } finally {
                    // The finally block closes the dialog even when the loop never runs, for
                    // example with an empty posts array or a status other than 1.
                    if (dialog.isShowing()) {
                        dialog.dismiss();

                    }
                }
            }
        }
    }
}
