/*
 * Runs a live wallpaper that paints a saved image and slides it as the device tilts. Each engine
 * reads the image path from shared preferences when it is built, and its rotation-vector callbacks
 * turn the device orientation into pixel offsets kept in the service fields leftFloat and
 * topFloat. A draw loop starts when the wallpaper becomes visible. It reloads the image through
 * getBitmap, paints it at those offsets and reposts itself every 5 ms until the wallpaper is
 * hidden or its surface is destroyed. The static setToWallPaper opens the system live-wallpaper
 * picker with this service chosen.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class MyWallpepar extends WallpaperService {
    /**
     * A 4x4 rotation matrix, filled from the sensor and then remapped in place.
     */
    float[] rotMat = new float[16];
    /**
     * Azimuth, pitch and roll from getOrientation, converted from radians to degrees before use.
     */
    float[] val = new float[3];
    float verticalMultiplier = 1.5f;   // You may tune this value to suit your image. Increasing makes it move up and down more.
    float horizontalMultiplier = 1.2f; // You may tune this too. Increasing makes it move left and right more.
    /**
     * Top-left pixel position of the image, written by onSensorChanged and read by draw.
     */
    int leftFloat, topFloat;
    public static final String MyPREFERENCES = "MyPrefs";
    String background;
    int sideHorizontalMargin, sideVerticalMargin;
    Context context;
    File path;
    Bitmap bitmap1;
    DisplayMetrics metrics;

    public void onCreate() {
        // Set before super.onCreate so that the engine's toast and draw can use it.
        context = this;
        super.onCreate();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {

        return new MyWallpaperEngine();
    }

    class MyWallpaperEngine extends Engine implements SensorEventListener {
        private final Handler handler = new Handler();
        private final Runnable drawRunner = () -> {
            draw();
        };

        private boolean visible = true;

        private final SensorManager mSensorManager;
        private final Sensor mRotationVectorSensor;

        MyWallpaperEngine() {
            // When the key is absent, background stays null, getBitmap then returns null, and draw
            // paints nothing.
            SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, MODE_MULTI_PROCESS);
            if (sharedpreferences.contains(utils.BACKGROUND)) {
                background = sharedpreferences.getString(utils.BACKGROUND, null);
            }
            path = getCacheDir();
            Configuration configuration = getResources().getConfiguration();
            // Forces the font scale to 1.0 and densityDpi to the screen's horizontal dpi, then
            // applies both to the base context's resources.
            configuration.fontScale = (float) 1.0;
            metrics = getResources().getDisplayMetrics();
            configuration.densityDpi = (int) getResources().getDisplayMetrics().xdpi;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);

            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            // The rotation-vector sensor drives all image movement; this engine reads no other
            // sensor.
            mRotationVectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }

        public void registerSensors() {
            Log.d("TAG", "registerSensors()");
            // Uses the fastest rate so the offsets update as often as the device allows; draw only
            // reads whatever values are latest.
            mSensorManager.registerListener(this, mRotationVectorSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }

        public void unregisterSensors() {
            Log.d("TAG", "unregisterSensors()");
            mSensorManager.unregisterListener(this);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {

                // Calculate Rotation Matrix using Sensor get Rotation vector

                try {
                    // If this call rejects the values array, the catch retries with only the first
                    // three components.
                    SensorManager.getRotationMatrixFromVector(rotMat, event.values);
                } catch (IllegalArgumentException e) {
                    if (event.values.length > 3) {
                        float[] truncatedRotationVector = new float[3];
                        System.arraycopy(event.values, 0, truncatedRotationVector, 0, 3);
                        SensorManager.getRotationMatrixFromVector(rotMat, truncatedRotationVector);
                    }
                }

                // Swap the X and Y axes of the rotation matrix

                SensorManager.remapCoordinateSystem(rotMat, SensorManager.AXIS_Y,
                        SensorManager.AXIS_X, rotMat);

                // Convert it to degrees

                SensorManager.getOrientation(rotMat, val);
                val[0] = (float) Math.toDegrees(val[0]);
                val[1] = (float) Math.toDegrees(val[1]);
                val[2] = (float) Math.toDegrees(val[2]);

                // Pitch moves the image sideways: 10 degrees gives sideHorizontalMargin - 12 (1.2
                // x 10). Both branches of the following if add the size of the roll, so a roll of
                // +20 or -20 degrees both give sideVerticalMargin + 30 (1.5 x 20).
                leftFloat = (int) (sideHorizontalMargin - horizontalMultiplier * val[1]);
                // Now for top moving depending upon whether user is looking up or down

                if (val[2] > 0)
                    topFloat = (int) (sideVerticalMargin + verticalMultiplier * val[2]);
                else
                    topFloat = (int) (sideVerticalMargin - verticalMultiplier * val[2]);

                Log.d("TAG", "X: " + (float) leftFloat + ", Y: " + (float) topFloat + ", Z: " + event.values[2]);


            } else {
                Toast.makeText(context, "Your device does not support this feature!", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            // Sensors stay registered for the engine's whole life, until onDestroy, so hiding the
            // wallpaper does not stop the callbacks.
            registerSensors();
        }

        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                // Posting starts the self-reposting loop in draw; removing the pending runnable
                // stops it.
                handler.post(drawRunner);
            } else {
                handler.removeCallbacks(drawRunner);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Clearing visible also stops a draw that is running now from reposting.
            this.visible = false;
            handler.removeCallbacks(drawRunner);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset,
                                     float xOffsetStep, float yOffsetStep,
                                     int xPixelOffset, int yPixelOffset) {
            // Draws at once; draw removes any queued runnable before reposting, so this call adds
            // no second loop.
            this.draw();
        }

        void draw() {

            SurfaceHolder holder = getSurfaceHolder();
            Canvas c = new Canvas();
            try {
                // lockCanvas can return null when the surface is not ready; the null checks below
                // then skip both drawing and unlocking.
                c = holder.lockCanvas();
                path = context.getCacheDir();
                // The image file is decoded again from the stored path on every frame.
                bitmap1 = getBitmap(background);

                Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                Display.Mode mode = display.getMode();
                // The image size comes from the physical display pixels, not from the bitmap's own
                // size.
                int imageWidth = mode.getPhysicalWidth();
                int imageHeight = mode.getPhysicalHeight();
                Paint paint = new Paint();
                paint.setFilterBitmap(true);
                // The bitmap is stretched into a box that is 70 px wider on each side and starts
                // 300 px above the top offset. With offsets 0,0 on a 1080x2340 panel, the box is
                // (-70, -300, 1150, 2340).
                Rect rect = new Rect(leftFloat - 70, topFloat - 300, leftFloat + imageWidth + 70, topFloat + imageHeight);
                // Nothing is drawn until a background is saved and the surface gives a canvas.
                if (c != null && bitmap1 != null) {
                    c.drawBitmap(bitmap1, null, rect, paint);
                }

            } finally {
                if (c != null) {
                    try {
                        // Errors from posting the canvas are ignored, so the loop still
                        // reschedules.
                        holder.unlockCanvasAndPost(c);
                    } catch (Exception e) {
                    }
                }
            }
            // Removing first keeps at most one pending draw, whether the handler or
            // onOffsetsChanged called draw.
            handler.removeCallbacks(drawRunner);
            if (visible) {
                // Redraws come about every 5 ms plus the time draw itself takes.
                handler.postDelayed(drawRunner, 5);
            }
        }

        @Override
        public void onDestroy() {
            // Stops the sensor callbacks that registerSensors started in onCreate.
            unregisterSensors();
            super.onDestroy();
        }

    }

    /**
     * Decodes the file at path into a Bitmap and picks a downsampling factor from the VM heap
     * limit. It returns null if the file cannot be opened or any Exception occurs, including a
     * null path.
     */
    public static Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            FileInputStream fileInputStream = new FileInputStream(path);
            try {
                options.inJustDecodeBounds = false;
                int heapComparison = -1;
                // Maximum heap size in megabytes
                final long maxMemory = Runtime.getRuntime().maxMemory() / (1024 * 1024);
                // A heap of 128 MB or more decodes at full size and one under 96 MB at a quarter
                // of each dimension. A heap of 96 to 127 MB leaves inSampleSize at its default.
                if (maxMemory > 128) {
                    heapComparison = 1;
                } else if (maxMemory == 128) {
                    heapComparison = 0;
                }
                if (heapComparison >= 0) {
                    options.inSampleSize = 1;
                } else if (maxMemory < 96) {
                    options.inSampleSize = 4;
                }
                bitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
                return bitmap;
            } catch (OutOfMemoryError out) {
                System.gc();
                // After running out of memory, the decode is retried at half of each dimension. If
                // that also runs out, the Error is not caught by the Exception handler below and
                // propagates.
                options.inSampleSize = 2;
                // The failed decode used up part of the stream, so the retry reads the file again.
                fileInputStream.close();
                fileInputStream = new FileInputStream(path);
                bitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
                return bitmap;
            } finally {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setToWallPaper(final Context context) {
        // Asks the system to show the live-wallpaper preview for this service.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, MyWallpepar.class));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // On failure, the context is cast to Activity and finished, so callers must pass an
            // Activity.
            Toast.makeText(context, "Your device does not support this feature!", Toast.LENGTH_SHORT).show();
            ((Activity) context).finish();
            return;
        }


        // Runs once the picker opened, resetting the current wallpaper to the system default.
        try {

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            // clear resets the static wallpaper to the system default; an IOException is only
            // logged.
            wallpaperManager.clear();

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

}
