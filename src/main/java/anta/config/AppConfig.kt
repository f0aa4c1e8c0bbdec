/*
 * Holds app-wide constants and the DSP ad list JSON, which is kept in memory only and is null
 * until set.
 */
package anta.config

import com.xinBananavideo.app.R

object AppConfig {
    // Sign-in is not rebuilt.
    const val TOKEN = ""
    val COVER_PLACEHOLDER = R.color.v5_place_holder
    private var dspAdList: String? = null

    fun getDspAdList() = dspAdList

    fun setDspAdList(json: String?) {
        dspAdList = json
    }
}
