// Stand-in for the LabelsView library (not served): one TextView a label, reporting clicks.
package com.donkingliang.labels

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Lays the labels out in a single LinearLayout row, unlike the library's view, which wraps them
 * onto new lines.
 */
class LabelsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: OnLabelClickListener? = null

    fun <T : Any> setLabels(labels: List<T>, provider: LabelTextProvider<T>) {
        removeAllViews()
        labels.forEachIndexed { position, data ->
            val label = TextView(context)
            label.text = provider.getLabelText(label, position, data)
            label.setOnClickListener { listener?.onLabelClick(label, data, position) }
            addView(label)
        }
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener) {
        this.listener = listener
    }

    interface LabelTextProvider<T> {
        fun getLabelText(label: TextView, position: Int, data: T): CharSequence
    }

    fun interface OnLabelClickListener {
        fun onLabelClick(label: TextView, data: Any, position: Int)
    }
}
