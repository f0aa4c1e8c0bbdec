/*
 * Styles a checkable button in one call: background resource, check drawable, label and text size.
 */
package anta.style

import android.graphics.drawable.Drawable
import android.widget.CompoundButton

object StyleUtil {
    fun applyStyle(button: CompoundButton, background: Int, buttonDrawable: Drawable?, text: CharSequence, textSizeSp: Float) {
        button.setBackgroundResource(background)
        button.buttonDrawable = buttonDrawable
        button.text = text
        // The single-argument setter treats the value as sp.
        button.textSize = textSizeSp
    }
}
