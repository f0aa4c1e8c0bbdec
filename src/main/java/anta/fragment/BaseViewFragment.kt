/*
 * Fragment base that inflates the layout a subclass names and then calls onInitView once the view
 * exists. Subscriptions added to rxManager are disposed when that view is destroyed.
 */
package anta.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import anta.base.BaseContentFragment
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewFragment : BaseContentFragment() {
    val rxManager = CompositeDisposable()

    abstract fun getLayoutId(): Int

    abstract fun onInitView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = onInitView()

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable when the fragment later builds a new
        // view.
        rxManager.clear()
        super.onDestroyView()
    }
}
