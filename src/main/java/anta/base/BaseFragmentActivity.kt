/*
 * Hosts a single content fragment that fills the activity's content area, after the subclass has
 * read its intent.
 */
package anta.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseFragmentActivity : AppCompatActivity() {
    abstract fun parseIntent()

    abstract fun createContentFragment(): BaseContentFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before createContentFragment, so the subclass can use intent data to choose or
        // build the fragment.
        parseIntent()
        // On recreation the fragment manager restores the old fragment, so adding a new one here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, createContentFragment()).commit()
        }
    }
}
