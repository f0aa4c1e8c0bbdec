/*
 * Converts dp to pixels using the system display density, returning a Float even for Int input.
 */
package anta.dimen

import android.content.res.Resources

object DimenUtil {
    fun dp(value: Int) = dpFloat(value.toFloat())

    fun dpFloat(value: Float) = value * Resources.getSystem().displayMetrics.density
}
