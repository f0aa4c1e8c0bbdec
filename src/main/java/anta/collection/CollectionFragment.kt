/*
 * Category list for one collection; the required id argument is read before the base setup runs
 * and throws if it is absent.
 */
package anta.collection

import anta.wowo.CategoryFragment

class CollectionFragment : CategoryFragment() {
    override fun onInitView() {
        classifyId = requireArguments().getString("KEY_NI_DONG_DE_PARAM_COLLECTION_ID")!!
        super.onInitView()
    }
}
