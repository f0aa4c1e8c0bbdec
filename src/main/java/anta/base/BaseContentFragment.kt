/*
 * Marks fragments that BaseFragmentActivity can host as its content; it adds nothing to
 * BaseFragment.
 */
package anta.base

open class BaseContentFragment : BaseFragment()
