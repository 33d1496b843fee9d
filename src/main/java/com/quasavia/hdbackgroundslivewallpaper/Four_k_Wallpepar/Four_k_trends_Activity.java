/*
 * Requests wallpaper entries from a remote PHP endpoint and displays them in a RecyclerView
 * through Four_k_Live_Wallpepar_Adapter. onCreate binds the list, then a Firebase instance-ID
 * request runs, and its completion listener launches ThemeCategory_dataLoader or ends the
 * activity. The loader shows a loading dialog that cannot be cancelled, sends a form POST on a
 * worker thread, and back on the main thread turns the JSON reply into presetsList entries before
 * attaching the adapter. The loader's callbacks share the dialog and list fields with the
 * activity, and onPreExecute must create the dialog before onPostExecute dismisses it.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar;

import android.app.Dialog;
import android.content.Context;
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
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Four_k_trends_Activity extends BaseActivity {
    RecyclerView recycle_view;
    /**
     * This same list object backs the adapter; it is cleared at the start of each parse so old
     * entries are dropped.
     */
    ArrayList<Arrary_lisr> presetsList = new ArrayList<>();
    /**
     * A new dialog is stored here by the loader's onPreExecute and dismissed on each path out of
     * onPostExecute; it stays null until a loader starts.
     */
    Dialog dialog;
    Context context;
    Four_k_Live_Wallpepar_Adapter adapter;
    String token;
    public String baseUrl = "http://wallpaper-api.example/getmagicalvideostatus.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_ktrends);

        recycle_view = findViewById(R.id.recycle_view);

        // Called after recycle_view is found, because setAdapter, reached through the loader
        // later, installs the adapter on it.
        get_four_trend();
    }

    /**
     * The loader is launched only from the instance-ID completion listener: after a successful
     * task with a non-null result, or after a failed task, provided utils.isOnline reports true.
     * On failure the token field keeps its earlier value, null the first time. Every other outcome
     * shows a toast and calls finish.
     */
    private void get_four_trend() {
        // The default app has to exist before FirebaseInstanceId.getInstance() is called, so it is
        // initialized here first.
        FirebaseApp.initializeApp(Four_k_trends_Activity.this);
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {

            if (task.isSuccessful()) {
                if (task.getResult() != null) {
                    token = task.getResult().getToken();

                    if (utils.isOnline(Four_k_trends_Activity.this))
                        new ThemeCategory_dataLoader(token).execute();
                    else {
                        Toast.makeText(Four_k_trends_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    Toast.makeText(Four_k_trends_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                if (utils.isOnline(Four_k_trends_Activity.this))
                    new ThemeCategory_dataLoader(token).execute();
                else {
                    Toast.makeText(Four_k_trends_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });


    }
    /**
     * Swaps in a new adapter over presetsList; it is only called from onPostExecute, so it runs on
     * the main thread.
     */
    private void setAdapter() {
        adapter = new Four_k_Live_Wallpepar_Adapter(this, presetsList);
        recycle_view.setAdapter(adapter);

    }
    /**
     * Being an inner class gives the loader access to the activity's dialog, presetsList and
     * setAdapter; doInBackground is its only method that runs off the main thread.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String  token;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The field is set before doInBackground runs, which lets onPostExecute close the same
            // dialog.
            dialog = new Dialog(Four_k_trends_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView img_loader = dialog.findViewById(R.id.load);
            Glide.with(Four_k_trends_Activity.this).load(R.drawable.loading_gif).into(img_loader);
            // Turning off both cancel options means only the dismiss calls in onPostExecute can
            // close the loader.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }

        public ThemeCategory_dataLoader(String token) {
            this.token = token;

        }

        /**
         * The blocking network call is fine here because this runs on a worker thread. It returns
         * the body for a 2xx reply with a body; non-2xx replies and I/O failures give null.
         */
        @Override
        protected String doInBackground(Void... voids) {
            OkHttpClient client = new OkHttpClient();

            // Every field is a fixed string; the package value is what separates this request from
            // the love and teach ones.
            FormBody formBody = new FormBody.Builder()
                    .add("package", "DemoStudio_Edgelighting_Trending")
                    .add("token", "123")
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();
            Request request = new Request.Builder()
                    .url("https://wallpaper-server.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();


            try {
                // Executes the call synchronously through Firebase Performance's wrapper, which
                // records it as a network trace.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // Reading with string() loads the full body and closes it, so this branch needs no
                // close call.
                if (response.isSuccessful() && response.body() != null) {
                    return response.body().string();
                } else {
                    response.close();
                    // The response is closed because its body goes unread; the local catch takes
                    // the exception and the method returns null.
                    throw new IOException("Unexpected code " + response);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * On a null argument, from a failed request or a non-2xx reply, the dialog is closed and
         * the list is left as it was.
         */
        @Override
        protected void onPostExecute(String s) {
            // Only a non-null body is parsed; a JSONException from either try block also closes
            // the dialog.
            if (s != null) {
                Log.d("TAG", "CategoryResponse " + s);
                try {
                    JSONObject catJObject = new JSONObject(s);
                    Log.d("TAG","catJObject "+catJObject);
                    try {
                        // A missing status, message or data key throws here, so a reply with no
                        // data object fails even when status is not 1.
                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject data = catJObject.getJSONObject("data");
                        Log.d("TAG","mp3cat status "+status +"   msg "+msg+"  data  "+data);

                        // Since clearing precedes the status check, a status other than 1 leaves
                        // the list empty and sets no adapter.
                        presetsList.clear();
                        if (status == 1) {

                            // Example: four posts produce four items. Each pass creates a new
                            // adapter over the growing list, so the last adapter shows all four,
                            // and the dialog is dismissed after the first.
                            JSONArray jsonArray = data.getJSONArray("posts");
                            for (int i =0; i<jsonArray.length();i++)
                            {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Log.d("TAG","mp3cat"+" data "+jsonObject);

                                // A missing file_name or filesize throws here; items already added
                                // stay in presetsList and the catch closes the dialog.
                                Arrary_lisr data_location = new Arrary_lisr(jsonObject.getString("file_name"),jsonObject.getString("filesize"));
                                presetsList.add(data_location);
                                Log.d("TAG","themeCategories "+presetsList.size());
                                setAdapter();
                                if (dialog.isShowing())
                                    dialog.dismiss();
                            }
                        }
                        // An empty list or a status other than 1 never enters the loop, so close
                        // the dialog here too.
                        if (dialog.isShowing())
                            dialog.dismiss();


                    } catch (JSONException e) {
                        // Reached when a key lookup or the posts parsing fails.
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                } catch (JSONException e) {
                    // Reached when the body does not parse as a JSON object.
                    e.printStackTrace();
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        }
    }
}
