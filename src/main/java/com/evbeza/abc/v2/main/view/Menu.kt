/*
 * Vertical view with a square icon above a title, built in code; the attrs constructor also lets
 * it be inflated from XML.
 */
package com.evbeza.abc.v2.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import anta.dimen.DimenUtil

class Menu(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val iconView = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        // dp returns Float pixels, which are cut to Int for the layout size; at density 2.0, 48 dp
        // gives 96 px.
        addView(iconView, DimenUtil.dp(48).toInt(), DimenUtil.dp(48).toInt())
        addView(titleView)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }
}
