/*
 * Two dp-to-px conversions using the system display metrics: one returns a float, the other an int
 * rounded to the nearest pixel.
 */
package com.kt.changeface.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px with the screen density.
 */
object DensityUtil {

    fun dp2px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /**
     * Adding 0.5 before truncating rounds the result, so 10 dp at density 2.75 gives 27.5 + 0.5,
     * which is 28.
     */
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
