/*
 * Configures a bottom-tab screen with three tabs showing the index, hot and category fragments,
 * each supplied by its TabItem's createFragment. initApi points ApiClient at
 * AiQuConstants.BASE_URL. setupToolBar recolors the toolbar and reveals the search and favorite
 * buttons inside its container. Each button launches ProxyWebActivity with the current root
 * content fragment and a new SearchFragment or FavoriteFragment, passing this activity as parent.
 * setupStatusBar sets the window's status bar color.
 */
package com.evbeza.abc.v2.nidongde.aiqu.main

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import anta.base.BaseTabActivity
import anta.wowo.CategoryFragment
import anta.constants.AiQuConstants
import anta.base.BaseFragment
import anta.hot.HotFragment
import anta.index.IndexFragment
import anta.network.ApiClient
import anta.tab.TabItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.px.R

class AiQuMainActivity : BaseTabActivity() {
    /**
     * The navigation view is styled before the tab list is returned.
     */
    override fun createTabs(bnv: BottomNavigationView): List<TabItem> {
        bnv.setBackgroundColor(resources.getColor(R.drawable.abc_ic_menu_share_mtrl_alpha));
        bnv.setItemTextColor(resources.getColorStateList(R.drawable.abc_ic_search_api_material))
        bnv.setItemBackground(resources.getDrawable(com.xinBananavideo.app.R.drawable.aq_bottom_navigation_item_bg, null))
        // Each anonymous TabItem pairs a title string and a selector drawable with a factory that
        // returns a new fragment instance on every call.
        return listOf(
            object : TabItem(
                com.xinBananavideo.app.R.string.aiqu_nav_tab_index_title,
                com.xinBananavideo.app.R.drawable.aq_tab_index_selector
            ) {
                override fun createFragment(): BaseFragment = IndexFragment()
            },
            object : TabItem(
                com.xinBananavideo.app.R.string.aiqu_nav_tab_hot_title,
                com.xinBananavideo.app.R.drawable.aq_tab_hot_selector
            ) {
                override fun createFragment(): BaseFragment = HotFragment()
            },
            object : TabItem(
                com.xinBananavideo.app.R.string.aiqu_nav_tab_collection_title,
                com.xinBananavideo.app.R.drawable.ai_qu_tab_category_selector
            ) {
                override fun createFragment(): BaseFragment = CategoryFragment()
            }
        )
    }

    override fun initApi() {
        // Changes ApiClient's base URL to the value defined for this screen.
        ApiClient.setBaseUrl(AiQuConstants.BASE_URL)
    }

    override fun setupToolBar(
        toolBarContainer: View, titleView: TextView, navBackView: ImageView
    ) {
        toolBarContainer.setBackgroundColor(resources.getColor(R.drawable.abc_ic_star_black_36dp));
        titleView.setTextColor(resources.getColor(R.drawable.abc_ic_star_black_16dp))
        navBackView.imageTintList = ColorStateList.valueOf(resources.getColor(R.drawable.abc_ic_star_black_16dp))
        // nav_search and nav_favorite must exist in the toolbar container's layout. Otherwise
        // findViewById yields null, and assigning it to a non-null ImageView throws.
        val nav_search: ImageView = toolBarContainer.findViewById(com.xinBananavideo.app.R.id.nav_search)

        nav_search.imageTintList = ColorStateList.valueOf(nav_search.resources.getColor(R.drawable.abc_ic_star_black_16dp))
        nav_search.visibility = View.VISIBLE
        nav_search.setOnClickListener {
            // Each click creates a fresh SearchFragment. rootContentFragment is passed as is,
            // while the favorite handler casts it to Fragment.
            val fragment = SearchFragment()
            ProxyWebActivity.start(this,
                    rootContentFragment,
                    fragment,
                    parent = this@AiQuMainActivity,
            )
        }
        val nav_favorite: ImageView = toolBarContainer.findViewById(com.xinBananavideo.app.R.id.nav_favorite)
        nav_favorite.visibility = View.VISIBLE
        nav_favorite.imageTintList = ColorStateList.valueOf(nav_favorite.resources.getColor(R.drawable.abc_ic_star_black_16dp))
        nav_favorite.setOnClickListener {
            ProxyWebActivity.start(this@AiQuMainActivity,
                                            rootContentFragment as Fragment,
                                            FavoriteFragment(),
                                            parent = this@AiQuMainActivity
            )
        }
    }

    override fun setupStatusBar() {
        // This uses the same color resource as the toolbar background and the collection screen's
        // status bar.
        window.setStatusBarColor(getColor(R.drawable.abc_ic_star_black_36dp));
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

}
