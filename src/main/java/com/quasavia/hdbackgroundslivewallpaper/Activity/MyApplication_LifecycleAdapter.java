package com.quasavia.hdbackgroundslivewallpaper.Activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to MyApplication, calling onMoveToForeground on ON_START.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    final MyApplication receiver;

    MyApplication_LifecycleAdapter(MyApplication myApplication) {
        this.receiver = myApplication;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Skipped when onAny is true. With a logger present, approveCall keeps onMoveToForeground
        // from running twice in one dispatch.
        if (!onAny && event == Lifecycle.Event.ON_START && (!hasLogger || methodCallsLogger.approveCall("onMoveToForeground", 1))) {
            this.receiver.onMoveToForeground();
        }
    }
}
