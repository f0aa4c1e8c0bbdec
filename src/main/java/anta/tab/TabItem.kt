/*
 * Describes one bottom tab by its title and icon resources and builds its page fragment on demand.
 */
package anta.tab

import anta.base.BaseFragment

abstract class TabItem(val title: Int, val icon: Int) {
    abstract fun createFragment(): BaseFragment
}
