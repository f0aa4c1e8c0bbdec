/*
 * Supplies each tag string unchanged as its own label text for LabelsView.
 */
package anta.dsp

import android.widget.TextView
import com.donkingliang.labels.LabelsView

object DspTagLabels : LabelsView.LabelTextProvider<String> {
    override fun getLabelText(label: TextView, position: Int, data: String) = data
}
