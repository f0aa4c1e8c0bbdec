/*
 * Category list sorted by most plays, chosen by setting sortKey at construction.
 */
package anta.hot

import anta.wowo.CategoryFragment

class HotFragment : CategoryFragment() {
    init {
        sortKey = "mostPlay"
    }
}
