package com.quasavia.hdbackgroundslivewallpaper.Utils

import android.os.SystemClock

object ClickUtils {
    /**
     * Same 1500 ms the screens use for their own double-tap guards.
     */
    private const val CLICK_INTERVAL = 1500L

    /**
     * Last accepted tap, from SystemClock.elapsedRealtime(). It is shared by every caller, so a
     * tap on another option within the interval is ignored as well.
     */
    private var lastClickTime = 0L

    /**
     * Runs action unless the previous accepted tap was less than CLICK_INTERVAL ago.
     */
    fun checksDoubleClicks(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < CLICK_INTERVAL) {
            return
        }
        lastClickTime = now
        action()
    }
}
