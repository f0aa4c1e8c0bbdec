/*
 * Turns a JSON array string into a list of AppAD objects using Gson.
 */
package anta.ads

import com.evbeza.abc.v2.api.model.AppAD
import com.google.gson.Gson

fun String.toAppADList() = Gson().fromJson(this, Array<AppAD>::class.java).toList()
