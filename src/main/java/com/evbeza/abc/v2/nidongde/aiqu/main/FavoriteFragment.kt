/*
 * Adds favorite=1 to the category query so that only favourites are requested.
 */
package com.evbeza.abc.v2.nidongde.aiqu.main

import anta.wowo.CategoryFragment

class FavoriteFragment : CategoryFragment() {
    init {
        params["favorite"] = "1"
    }
}
