/*
 * A plain FrameLayout under this name that can be inflated from XML; it adds nothing of its own.
 */
package com.evbeza.abc.v2.widget.dsp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DSPDKPlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
