/*
 * Video card data with cover, title, avatar and optional tag titles, all nullable.
 */
package com.evbeza.abc.v2.nidongde.momo.api.model

data class MoMoVideo(val videoImg: String?, val title: String?, val avatar: String?, val tagTitles: List<String>?)
