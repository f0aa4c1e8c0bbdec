/*
 * Opens a BaseContentFragment by class name. start puts only the given fragment's class name in
 * the intent, and the activity builds a fresh instance through the fragment factory. The passed
 * fragment's arguments and state do not carry over to the new instance.
 */
package com.evbeza.abc.v2.nidongde.aiqu.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import anta.base.BaseContentFragment
import anta.base.BaseFragmentActivity

class ProxyWebActivity : BaseFragmentActivity() {
    private var fragmentClass = ""

    override fun parseIntent() {
        // Throws if the extra is missing, which happens when the activity is launched without
        // using start.
        fragmentClass = intent.getStringExtra("fragment")!!
    }

    /**
     * The factory needs a public no-argument constructor, and the cast fails for fragments that
     * are not BaseContentFragment.
     */
    override fun createContentFragment() = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass) as BaseContentFragment

    companion object {
        fun start(context: Context, from: Fragment?, fragment: Fragment, parent: Activity) {
            parent.startActivity(Intent(context, ProxyWebActivity::class.java).putExtra("fragment", fragment.javaClass.name))
        }
    }
}
