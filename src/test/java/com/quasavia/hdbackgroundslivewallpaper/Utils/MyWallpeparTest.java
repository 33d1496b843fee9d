package com.quasavia.hdbackgroundslivewallpaper.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.quasavia.hdbackgroundslivewallpaper.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 4D live wallpaper: the service the picker finds, and its engine drawing the saved background
 * shifted by the tilt. Legacy graphics, whose canvas records what is drawn on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MyWallpeparTest {

    @Test
    public void registeredServiceDrawsSavedBackgroundShiftedByTilt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.startProcess();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals(MyWallpepar.class.getName(), found.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_WALLPAPER", found.get(0).serviceInfo.permission);
        assertTrue(found.get(0).serviceInfo.metaData.containsKey(WallpaperService.SERVICE_META_DATA));

        // The 4D list's download, and a device with a rotation-vector sensor.
        File file = new File(app.getCacheDir(), "01.jpg");
        Files.copy(new File("stubs/server-data/SampleStudio_4DliveWallpaper_4d_wallpaper_categories/01.jpg").toPath(),
                file.toPath());
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString(utils.BACKGROUND, file.getAbsolutePath()).commit();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);

        // The system's part: create the service and an engine, attach it, give it a surface, show it.
        MyWallpepar service = Robolectric.setupService(MyWallpepar.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The display (320 x 470) widened by 70 px each side and reaching 300 px above the top.
        assertEquals(new Rect(-70, -300, 390, 470), lastDrawing(holder));

        float half = (float) Math.toRadians(20.5) / 2;
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[] {0, (float) Math.sin(half), 0, (float) Math.cos(half)}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // Turned 20.5 degrees about the device's y axis: pitch 20.5 moves the picture 1.2 px per
        // degree to the left, roll 180 moves it 1.5 px per degree down.
        Rect moved = lastDrawing(holder);
        assertEquals(-70 - 24, moved.left, 1);
        assertEquals(-300 + 270, moved.top, 1);
        assertEquals(460, moved.width());

        engine.onVisibilityChanged(false);
        engine.onSurfaceDestroyed(holder);
        engine.onDestroy();
        assertFalse(shadowOf(sensors).hasListener((SensorEventListener) engine));
    }

    /** First run: no background saved yet, so the engine draws nothing and keeps its loop going. */
    @Test
    public void noSavedBackgroundDrawsNothing() {
        AppHost.startProcess();
        WallpaperService.Engine engine = Robolectric.setupService(MyWallpepar.class).onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Canvas canvas = holder.lockCanvas();
        holder.unlockCanvasAndPost(canvas);
        assertFalse(shadowOf(canvas).getDescription().contains("Bitmap"));
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        engine.onDestroy();
    }

    /** The last picture drawn on the wallpaper's surface, as the legacy canvas describes it. */
    private static Rect lastDrawing(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        holder.unlockCanvasAndPost(canvas);
        String[] lines = shadowOf(canvas).getDescription().split("\n");
        Matcher m = Pattern.compile("Bitmap at \\((-?\\d+),(-?\\d+)\\) with height=(\\d+) and width=(\\d+)")
                .matcher(lines[lines.length - 1]);
        assertTrue(lines[lines.length - 1], m.matches());
        int left = Integer.parseInt(m.group(1));
        int top = Integer.parseInt(m.group(2));
        return new Rect(left, top, left + Integer.parseInt(m.group(4)), top + Integer.parseInt(m.group(3)));
    }
}
