/*
 * Builds a screen where a bottom navigation bar and a ViewPager2 show the same tabs, leaving API
 * setup, status bar, toolbar and the tab list to subclasses. onCreate calls those hooks first,
 * then turns each tab into a pager page and a menu item whose id is the tab's position. Taps on
 * menu items go to PagerItemClickListener with that position, and each page change checks the
 * matching item, so the bar and the pager stay in step.
 */
package anta.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import anta.tab.PagerHost
import anta.tab.PagerItemClickListener
import anta.tab.TabItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xinBananavideo.app.R

abstract class BaseTabActivity : AppCompatActivity(), PagerHost {
    // FragmentStateAdapter tags each page "f" + its position.
    val rootContentFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag("f" + findViewById<ViewPager2>(R.id.view_pager).currentItem)

    abstract fun createTabs(bnv: BottomNavigationView): List<TabItem>

    abstract fun initApi()

    abstract fun setupToolBar(toolBarContainer: View, titleView: TextView, navBackView: ImageView)

    abstract fun setupStatusBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_tab)
        initApi()
        setupStatusBar()
        setupToolBar(findViewById(R.id.tool_bar), findViewById(R.id.tv_title), findViewById(R.id.nav_back))
        val bnv = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val tabs = createTabs(bnv)
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        // The adapter is tied to this activity and creates a page's fragment only when the pager
        // first needs it.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int) = tabs[position].createFragment()
        }
        // The item id and order equal the tab index, so the third tab gets id 2; the next line
        // finds each item's view by that id.
        tabs.forEachIndexed { i, tab -> bnv.menu.add(0, i, i, tab.title).setIcon(tab.icon) }
        // Setting this listener replaces the item view's own click handling, so every tap goes
        // through PagerItemClickListener.
        tabs.indices.forEach { bnv.findViewById<View>(it).setOnClickListener(PagerItemClickListener(this, it)) }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                bnv.menu.getItem(position).isChecked = true
            }
        })
    }
}
