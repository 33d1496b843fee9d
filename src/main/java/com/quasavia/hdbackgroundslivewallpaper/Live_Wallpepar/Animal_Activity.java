/*
 * Shows a two-column grid of live wallpaper entries fetched from a web service. onCreate finds the
 * RecyclerView and calls get_theme_animal, which waits for a Firebase instance ID. If the device
 * reports being online, it then runs ThemeCategory_dataLoader. That task shows a blocking loading
 * dialog and posts a form on a background thread. Back on the UI thread, it parses the JSON into
 * presetsCategoryList and hands the list to setAdapter. The dialog and the list are activity
 * fields shared by the task and the activity.
 */
package com.quasavia.hdbackgroundslivewallpaper.Live_Wallpepar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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

public class Animal_Activity extends BaseActivity {
    private static final String TAG = "TAG";

    String baseUrl = "http://wallpaper-api.example/getmagicalvideostatus.php";
    /**
     * Set from the instance ID result. It stays null if that lookup fails and is then passed to
     * the loader as null.
     */
    String token;

    /**
     * Created in onPreExecute and read in onPostExecute. AsyncTask always runs the first before
     * the second, so the later dismiss calls see a non-null dialog.
     */
    Dialog dialog;
    Live_Wallpepar_Adapter adapter;
    /**
     * Reused across loads: it is cleared, then refilled from the response, and the same instance
     * is given to each adapter.
     */
    public ArrayList<Arrary_lisr> presetsCategoryList = new ArrayList<>();
    RecyclerView recycle_view_live_wallpepar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal);
        recycle_view_live_wallpepar=findViewById(R.id.recycle_view_live_wallpepar);
        get_theme_animal();
    }

  private void get_theme_animal() {
        FirebaseApp.initializeApp(this);
        // The lookup is asynchronous and onComplete runs later, so nothing placed after this call
        // may rely on token being set.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if(task.isSuccessful()) {
                    if(task.getResult()!=null)
                    {
                        token = task.getResult().getToken();
                        if (utils.isOnline(Animal_Activity.this))
                        {
                            new ThemeCategory_dataLoader(token).execute();
                        }else {
                            Toast.makeText(Animal_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }else{
                        Toast.makeText(Animal_Activity.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }else{
                    if (utils.isOnline(Animal_Activity.this))
                    {
                        new ThemeCategory_dataLoader(token).execute();
                    }else {
                        Toast.makeText(Animal_Activity.this, "Please Connect to Network", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

            }
        });
    }


    /**
     * As an inner class it holds the activity, which it uses for the dialog, Glide and setAdapter.
     * The annotation silences the lint warning about that.
     */
    @SuppressLint("StaticFieldLeak")
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Full-screen, untitled dialog that shows the loading GIF through Glide. Neither back
            // nor an outside tap can cancel it, so only the dismiss calls in onPostExecute close
            // it.
            dialog = new Dialog(Animal_Activity.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView gifImgdialog = dialog.findViewById(R.id.load);
            Glide.with(Animal_Activity.this).load(R.drawable.loading_gif).into(gifImgdialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }

        @Override
        protected String doInBackground(Void... arg0) {
            // Runs off the UI thread. The form carries three fixed fields and is posted to a fixed
            // endpoint.
            OkHttpClient client = new OkHttpClient();
            RequestBody formBody = new FormBody.Builder()
                    .add("package", "AppOwner_4DliveWallpaper_live_wallpaper_love")
                    .add("token", "123")
                    .add("password", "YOUR_PASSWORD")
                    .build();

            Request request = new Request.Builder()
                    .url("https://wallpaper-host.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();
            try {
                // The call goes through the Firebase Performance wrapper, so it is traced. A
                // non-2xx status or a missing body is turned into an IOException, so both failures
                // return null.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                if (response.isSuccessful() && response.body() != null)
                    return response.body().string();
                else throw new IOException("Unexpected code " + response);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            if (s != null) {
                Log.d(TAG, "CategoryResponse " + s);
                try {
                    JSONObject catJObject = new JSONObject(s);
                    Log.d(TAG, "catJObject " + catJObject);
                    try {
                        // If status, message or data is missing, a JSONException is thrown before
                        // the list is cleared, so the old entries remain.
                        int status = catJObject.getInt("status");
                        String msg = catJObject.getString("message");
                        JSONObject data = catJObject.getJSONObject("data");
                        Log.d(TAG, "mp3cat status " + status + "   msg " + msg + "  data  " + data);

                        presetsCategoryList.clear();

                        // Any other status leaves the list cleared but sets no new adapter, so the
                        // grid keeps whatever adapter it already had.
                        if (status == 1) {
                            JSONArray jsonArray = data.getJSONArray("posts");
                            for (int l = 0; l < jsonArray.length(); l++) {
                                JSONObject object = jsonArray.getJSONObject(l);
                                Log.d(TAG, "mp3cat data " + object);
                                // Each post needs file_name and filesize strings. One missing
                                // field ends the loop, and the posts read before it stay in the
                                // list and on screen.
                                Arrary_lisr listItem = new Arrary_lisr( object.getString("file_name"),object.getString("filesize"));
                                presetsCategoryList.add(listItem);
                                Log.d(TAG, "themeCategories " + presetsCategoryList.size());
                                // The adapter is rebuilt after each post. With three posts the
                                // grid gets three adapters in turn; since all share the one list,
                                // the last adapter shows all three entries.
                                setAdapter();
                                if(dialog.isShowing())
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
            // A failed request, a status other than 1 or an empty post list reaches no dismiss
            // above.
            if(dialog.isShowing())
                dialog.dismiss();
        }
    }

    /**
     * Each call builds a fresh adapter over presetsCategoryList and a new two-column grid manager;
     * nothing is cached between calls.
     */
    private void setAdapter() {
        adapter=new Live_Wallpepar_Adapter(this, presetsCategoryList);
        recycle_view_live_wallpepar.setLayoutManager(new GridLayoutManager(this, 2));
        recycle_view_live_wallpepar.setAdapter(adapter);


    }
}
