// Stand-in for the ad service's dialog, which is not rebuilt: a plain dialog naming the ad id.
package com.evbeza.abc.v2.main.view

import android.app.AlertDialog
import android.content.Context

object AdDialog {
    fun newInstance(context: Context, id: String?): AlertDialog = AlertDialog.Builder(context).setMessage(id).create()
}
