/*
 * Category list with a single-line search box added to the app bar. A keyboard action stores the
 * box's text as the keyword parameter and reloads the list.
 */
package com.evbeza.abc.v2.nidongde.aiqu.main

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import anta.wowo.CategoryFragment
import com.google.android.material.appbar.AppBarLayout
import com.xinBananavideo.app.R

class SearchFragment : CategoryFragment() {
    override fun onInitView() {
        super.onInitView()
        val searchBox = EditText(requireContext())
        searchBox.isSingleLine = true
        searchBox.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Returns true for any editor action, not only search, so every action is consumed and
        // triggers a reload.
        searchBox.setOnEditorActionListener { box, _, _ ->
            params["keyword"] = box.text.toString()
            reloadData()
            true
        }
        // addView appends the box after any children the app bar already has.
        requireView().findViewById<AppBarLayout>(R.id.app_bar).addView(searchBox)
    }
}
