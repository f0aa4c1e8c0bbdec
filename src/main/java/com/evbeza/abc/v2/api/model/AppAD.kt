/*
 * Ad entry parsed by toAppADList; every field is nullable because a JSON entry may omit it.
 */
package com.evbeza.abc.v2.api.model

data class AppAD(val id: String?, val title: String?, val icon: String?, val url: String?)
