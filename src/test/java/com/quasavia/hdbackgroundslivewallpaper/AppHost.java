package com.quasavia.hdbackgroundslivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.quasavia.stubserver.WallpaperServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Does the host's part of running the app under Robolectric: starts the stand-in wallpaper server,
 * creates the manifest's content provider, launches activities the way Android does and lets the
 * app's own flow run (main looper idled, background work awaited).
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the stand-in wallpaper server once per JVM (port 443 is shared by every sandbox). */
    public static void startServer() {
        if (System.getProperty("stubserver.started") != null) {
            return;
        }
        try {
            WallpaperServer.start("target/stub-server/keystore.p12", "stubserver", "stubs/server-data");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in wallpaper server did not start", e);
        }
        System.setProperty("stubserver.started", "true");
    }

    /** Creates the process lifecycle provider that Android creates from the manifest. */
    public static void startProcess() {
        startServer();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** Launches the manifest's LAUNCHER activity as the home screen does. */
    public static Activity launch() {
        startProcess();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app's queued and delayed work, with real time for background threads, until done. */
    public static boolean runUntil(BooleanSupplier done, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Lets the app run until it starts another activity, which is then created; null if none. */
    public static Activity next(long maxMillis) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, maxMillis);
        return started[0] == null ? null : start(started[0]);
    }

    /** What the stand-in server answers for the package, asked the way the app asks. */
    public static String serverAnswer(String pkg) throws Exception {
        Request request = new Request.Builder()
                .url("https://wallpaper-server.example/getmagicalvideostatus.php")
                .post(new FormBody.Builder().add("package", pkg).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The activity's name and the texts of its visible views, as a person sees them. */
    public static String describe(Activity activity) {
        StringBuilder texts = new StringBuilder(activity.getClass().getSimpleName());
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.append(" | ").append(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
