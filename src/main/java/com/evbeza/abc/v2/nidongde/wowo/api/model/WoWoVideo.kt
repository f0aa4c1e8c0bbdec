/*
 * One video from the videos endpoint: name, cover image and the URL that opens when the row is
 * tapped.
 */
package com.evbeza.abc.v2.nidongde.wowo.api.model

data class WoWoVideo(val videoName: String?, val videoCover: String?, val videoUrl: String?)
