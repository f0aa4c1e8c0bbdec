/*
 * Inflates vip_status_content_view into itself when constructed. The shorter constructors delegate
 * to the three-argument one, which adds only that layout.
 */
package com.evbeza.abc.v2.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.xinBananavideo.app.R

class VipStatusView : ConstraintLayout{
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.vip_status_content_view, this)
    }
}
