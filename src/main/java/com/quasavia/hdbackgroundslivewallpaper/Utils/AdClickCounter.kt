/*
 * Keeps a tap count in private shared preferences, so it survives restarts. incrementClickCount
 * reads the stored value (0 when absent), saves it plus one and returns it. reset clears the file,
 * so the next increment returns 1.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils

import android.content.Context

object AdClickCounter {
    private const val PREF_NAME = "ad_click_pref"
    private const val KEY_CLICK_COUNT = "click_count"

    private fun getClickCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(KEY_CLICK_COUNT, 0)
    }

    fun incrementClickCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val count = getClickCount(context) + 1
        prefs.edit().putInt(KEY_CLICK_COUNT, count).apply()
        return count
    }

    fun reset(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit().clear().apply()
    }
}
