/*
 * Loads an image URL into a view with Glide, tying the request to a fragment's or an activity's
 * lifecycle and showing the placeholder while loading. The two overloads take their arguments in a
 * different order.
 */
package anta.image

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

object ImageLoader {
    fun load(fragment: Fragment, placeholder: Int, imageView: ImageView, url: String?) {
        Glide.with(fragment).load(url).placeholder(placeholder).into(imageView)
    }

    fun load(activity: Activity, imageView: ImageView, url: String?, placeholder: Int) {
        Glide.with(activity).load(url).placeholder(placeholder).into(imageView)
    }
}
