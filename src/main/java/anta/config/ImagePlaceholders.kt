/*
 * Placeholder resources for thumbnails and avatars, both the same colour.
 */
package anta.config

import com.xinBananavideo.app.R

object ImagePlaceholders {
    val THUMB = R.color.v5_place_holder
    val AVATAR = R.color.v5_place_holder
}
