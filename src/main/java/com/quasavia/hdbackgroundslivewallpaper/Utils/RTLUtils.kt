/*
 * Mirrors an image horizontally when the default locale reads right to left, so a back arrow
 * points the reading way; otherwise the scale is set back to 1.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import java.util.Locale

object RTLUtils {
    fun applyBackArrowDirection(imageView: ImageView) {
        val currentLocale = Locale.getDefault()
        val layoutDirection = TextUtils.getLayoutDirectionFromLocale(currentLocale)
        imageView.scaleX = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
    }
}
