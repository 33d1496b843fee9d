/*
 * Shows a preview of a background image whose file path is read from shared preferences, and
 * offers a button that applies it as the wallpaper. onCreate reads the path into background1 and
 * starts DownloadTask. DownloadTask shows a loading dialog, decodes the file off the main thread
 * through getBitmap into the shared backgroundBitmap field, then puts it into the image view and
 * dismisses the dialog. onSensorChanged turns rotation-vector readings into degree angles and
 * derives the offsets leftFloat and topFloat from them. copyasset writes an asset into a directory
 * by way of Copyfile.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Image_View;
import com.quasavia.hdbackgroundslivewallpaper.Utils.MyWallpepar;
import com.quasavia.hdbackgroundslivewallpaper.Utils.utils;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityFourDpreviewBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Four_D_Preview extends BaseActivity implements SensorEventListener {
    File file;
    public static final String MyPREFERENCES = "MyPrefs";
    String background1;
    int leftFloat;
    int topFloat;
    /**
     * A 4x4 rotation matrix, the 16-element form that getRotationMatrixFromVector and
     * getOrientation accept.
     */
    float[] rotMat = new float[16];
    /**
     * Azimuth, pitch and roll as filled by getOrientation, first in radians and then converted to
     * degrees in place.
     */
    float val[] = new float[3];
    SensorManager mSensorManager;
    Bitmap backgroundBitmap;
    Dialog dialog;
    Image_View four_d_image;
    int i;
    ActivityFourDpreviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFourDpreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        HelperResizer.setSize(binding.fSetWallpepar, 404, 101);
        four_d_image = new Image_View(this);
        four_d_image = findViewById(R.id.four_d_image);
        // When the key is absent, background1 stays null, and getBitmap(null) makes
        // FileInputStream throw a NullPointerException that its catch turns into a null bitmap.
        SharedPreferences sharedPreferences = getSharedPreferences(MyPREFERENCES, MODE_MULTI_PROCESS);
        if (sharedPreferences.contains(utils.BACKGROUND)) {
            background1 = sharedPreferences.getString(utils.BACKGROUND, null);
        }

        // The decode is started before the sensor check, so the preview loads even on devices
        // without a rotation vector sensor.
        new DownloadTask(this).execute();
        mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        // This only warns the user; onCreate carries on either way.
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            Toast.makeText(this, "Your device does not support this feature!", Toast.LENGTH_SHORT).show();
        }
        four_d_image.setMargins(250,100);
        four_d_image.setMultipliers(1.5f,1.2f);
        binding.fSetWallpepar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWallpepar.setToWallPaper(Four_D_Preview.this);
            }
        });
    }
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Any other sensor type shows the unsupported-feature toast instead of updating the
        // offsets.
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {

            try {
                SensorManager.getRotationMatrixFromVector(rotMat , event.values);

            } catch (IllegalArgumentException e) {
                // Some devices report more than three values; retry with only the first three.
                if(event.values.length > 3) {
                    float[] truncatedRotationVector = new float[3];
                    System.arraycopy(event.values, 0, truncatedRotationVector, 0, 3);
                    SensorManager.getRotationMatrixFromVector(rotMat, truncatedRotationVector);
                }
            }

            // Mapping X to X and Y to Y keeps the device's default axes, so the matrix stays as
            // the rotation vector gave it.
            SensorManager.remapCoordinateSystem(rotMat, SensorManager.AXIS_X, SensorManager.AXIS_Y, rotMat);

            // getOrientation fills val with azimuth, pitch and roll in that order.
            SensorManager.getOrientation(rotMat , val);
            val[0] =(float)Math.toDegrees(val[0]);
            val[1] =(float)Math.toDegrees(val[1]);
            val[2] =(float)Math.toDegrees(val[2]);

            // The horizontal offset is the negated pitch scaled by 1.7, and the int cast truncates
            // toward zero: a pitch of 10.5 degrees gives -17.85, stored as -17.
            leftFloat = (int) (0 - val[1]*1.7f);

            // Both branches store the absolute roll times 1.5, so topFloat is never negative: a
            // roll of -20 or 20 degrees gives 30.
            if (val[2] > 0){
                topFloat = (int) (0 + val[2]*1.5f);
            }else {
                topFloat = (int) (0 - val[2]*1.5f);
            }
            String x = String.valueOf((float) leftFloat);
            String y = String.valueOf((float) topFloat);
            // z is the raw third rotation-vector component, not one of the derived angles.
            String z = String.valueOf(event.values[2]);
            Log.d("TAG", "X: " + x+ ", Y: " + y+ ", Z: " + z);

        } else {
            Toast.makeText(this, "Your device does not support this feature!", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * The result string is always null; the decoded bitmap is passed through the field
     * backgroundBitmap instead.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {
        private Context context;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... arg0) {
            // Runs on a worker thread; AsyncTask guarantees that this write happens before
            // onPostExecute reads the field on the main thread.
            backgroundBitmap = getBitmap(background1);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is made non-cancelable below, so it stays up until onPostExecute
            // dismisses it.
            dialog = new Dialog(Four_D_Preview.this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImageView load = dialog.findViewById(R.id.load);
            Glide.with(Four_D_Preview.this)
                    .load(R.drawable.loading_gif)
                    .into(load);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            // backgroundBitmap is null if decoding failed, leaving the view empty.
            four_d_image.setImageBitmap(backgroundBitmap);
            dialog.dismiss();
        }

    }

    /**
     * Decodes the file at path, picking a sample size from the app's maximum heap, and returns
     * null if the file can't be opened or decoded. Both returns inside the try still run the
     * finally block, which closes whichever stream is current.
     */
    public static Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        FileInputStream in = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

        try {


            in = new FileInputStream(path);

            try {
                options.inJustDecodeBounds = false;
                Runtime runtime = Runtime.getRuntime();
                // Maximum heap size in megabytes, as the thresholds below are.
                long totalHeapSize = runtime.maxMemory() / (1024 * 1024);

                // A three-way result of comparing the heap size with 128 MB: 1 above, 0 equal, -1
                // below.
                int heapComparison;

                int sizeINTSmallHEAPTHRESHOLD = 128;
                if (totalHeapSize > sizeINTSmallHEAPTHRESHOLD) {
                    heapComparison = 1;
                } else if (totalHeapSize == sizeINTSmallHEAPTHRESHOLD) {
                    heapComparison = 0;
                } else {
                    heapComparison = -1;
                }

                // A heap of 128 MB or more decodes at full size. Below 96 MB a sample size of 4
                // keeps a quarter of the width and height, so 1/16 of the pixels. From 96 to 127
                // MB inSampleSize keeps its default of 0, which BitmapFactory treats as 1, so a
                // 112 MB heap also decodes at full size.
                if (heapComparison >= 0) {
                    options.inSampleSize = 1;
                } else if (totalHeapSize < 96) {
                    options.inSampleSize = 4;
                }
                // decodeStream returns null when the data isn't a decodable image.
                bitmap = BitmapFactory.decodeStream(in, null, options);

                return bitmap;
            } catch (OutOfMemoryError e) {

                System.gc();
                // The retry halves the width and height. An OutOfMemoryError thrown again here is
                // an Error, not an Exception, so the outer catch skips it and it propagates after
                // the finally block runs.
                options.inSampleSize = 2;
                // The failed decode used up part of the stream, so the retry reads the file again.
                in.close();
                in = new FileInputStream(path);
                bitmap = BitmapFactory.decodeStream(in, null, options);
                return bitmap;
            }


        } catch (Exception e) {
            e.printStackTrace();

            return bitmap;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Creates filepath and any missing parent directories, then writes the asset under its own
     * name inside it. The "Saved" toast appears only after the whole copy succeeds. Failures are
     * printed and not rethrown, and each stream is closed in its own try, so a failed close of one
     * still lets the other close.
     */
    private void copyasset(String assetName, File filepath) {

        AssetManager assetManager = getAssets();

        InputStream in = null;
        OutputStream out = null;
        try {
            if (!filepath.exists()) {
                filepath.mkdirs();
            }
            in = assetManager.open(assetName);
            File outfile = new File(filepath,assetName);
            out = new FileOutputStream(outfile);
            Copyfile(in, out);
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies until read returns -1 at end of stream, writing only the bytes read each time so a
     * short last chunk is not padded. The caller owns and closes both streams.
     */
    private void Copyfile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }

    }
}
