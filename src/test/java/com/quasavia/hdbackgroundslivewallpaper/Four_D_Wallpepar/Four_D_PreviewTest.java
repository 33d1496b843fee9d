package com.quasavia.hdbackgroundslivewallpaper.Four_D_Wallpepar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IWallpaperManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Image_View;
import com.quasavia.hdbackgroundslivewallpaper.Utils.MyWallpepar;
import com.quasavia.hdbackgroundslivewallpaper.Utils.utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * 4D preview: the background that the 4D list saved, its parallax, and Set.
 */
@RunWith(RobolectricTestRunner.class)
public class Four_D_PreviewTest {

    private Application app;
    private SensorManager sensors;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.startProcess();
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The 4D list's download: a server image in the cache folder, its path saved.
        File file = new File(app.getCacheDir(), "01.jpg");
        Files.copy(new File("stubs/server-data/SampleStudio_4DliveWallpaper_4d_wallpaper_categories/01.jpg").toPath(),
                file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString(utils.BACKGROUND, file.getAbsolutePath()).commit();
    }

    /** The saved picture shows, moves with the tilt, and Set opens the picker for MyWallpepar. */
    @Test
    public void showsSavedBackgroundWithParallaxAndSetOpensPicker() {
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        Four_D_Preview preview = (Four_D_Preview) AppHost.start(new Intent(app, Four_D_Preview.class));
        Image_View image = preview.findViewById(R.id.four_d_image);
        assertTrue(AppHost.runUntil(() -> image.getDrawable() != null && !ShadowDialog.getLatestDialog().isShowing(), 10000));
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(64, shown.getWidth());
        assertEquals(96, shown.getHeight());
        assertNull(ShadowToast.getTextOfLatestToast());

        // At rest the picture reaches one margin (250, 100) past every edge.
        assertEquals(new Rect(-250, -100, image.getWidth() + 250, image.getHeight() + 100), drawn(image));
        // Turned 20.5 degrees about the device's y axis: pitch 20.5 moves it 1.2 px per degree to the
        // left, roll 180 moves it 1.5 px per degree down (MyWallpepar's axes).
        float half = (float) Math.toRadians(20.5) / 2;
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[] {0, (float) Math.sin(half), 0, (float) Math.cos(half)}).build());
        Rect moved = drawn(image);
        assertEquals(-250 - 24, moved.left, 1);
        assertEquals(-100 + 270, moved.top, 1);

        preview.findViewById(R.id.f_set_wallpepar).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(app, MyWallpepar.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertFalse(preview.isFinishing());
    }

    /**
     * No rotation sensor: a toast, and the picture still shows; no picker: a toast, the screen
     * closes and the wallpaper stays.
     */
    @Test
    public void noSensorAndNoPickerToast() {
        Four_D_Preview preview = (Four_D_Preview) AppHost.start(new Intent(app, Four_D_Preview.class));
        assertEquals("Your device does not support this feature!", ShadowToast.getTextOfLatestToast());
        Image_View image = preview.findViewById(R.id.four_d_image);
        assertTrue(AppHost.runUntil(() -> image.getDrawable() != null, 10000));

        ShadowToast.reset();
        shadowOf(app).checkActivities(true);
        // The system's wallpaper service, recording what it is asked to do.
        WallpaperManager.getInstance(app);
        Object globals = ReflectionHelpers.getStaticField(WallpaperManager.class, "sGlobals");
        IWallpaperManager service = ReflectionHelpers.getField(globals, "mService");
        List<String> calls = new ArrayList<>();
        ReflectionHelpers.setField(globals, "mService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IWallpaperManager.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(service, args);
                }));
        preview.findViewById(R.id.f_set_wallpepar).performClick();
        ReflectionHelpers.setField(globals, "mService", service);
        assertEquals("Your device does not support this feature!", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
        // Nothing was picked, so the user's wallpaper stays.
        assertFalse(calls.contains("clearWallpaper"));
    }

    /** The rectangle the view draws its picture into. */
    private static Rect drawn(Image_View image) {
        Rect[] target = new Rect[1];
        image.draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                target[0] = new Rect(dst);
            }
        });
        return target[0];
    }
}
