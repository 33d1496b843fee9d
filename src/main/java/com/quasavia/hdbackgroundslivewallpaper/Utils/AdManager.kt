/*
 * Holds one process-wide flag, false at start, that any caller may set or read.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils

object AdManager {
    var isAdActionRunning = false
}
