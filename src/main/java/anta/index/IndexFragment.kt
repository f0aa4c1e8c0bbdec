/*
 * Category list sorted newest first, chosen by setting sortKey at construction.
 */
package anta.index

import anta.wowo.CategoryFragment

class IndexFragment : CategoryFragment() {
    init {
        sortKey = "newest"
    }
}
