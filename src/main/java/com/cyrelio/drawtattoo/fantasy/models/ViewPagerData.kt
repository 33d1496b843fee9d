/*
 * Serializable holder of one intro page's drawable and string resource ids and its page number.
 */
package com.cyrelio.drawtattoo.fantasy.models

import java.io.Serializable

data class ViewPagerData(
    val imageView: Int = 0,
    val headTextView: Int = 0,
    val subHeadTextView: Int = 0,
    val introPage: Int = 0
) : Serializable
