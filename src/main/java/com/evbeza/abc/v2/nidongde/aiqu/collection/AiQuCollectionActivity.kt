/*
 * Hosts a CollectionFragment for a single collection. parseIntent reads the collection id from the
 * launch intent, and createContentFragment hands it on in the fragment's arguments under the same
 * key.
 */
package com.evbeza.abc.v2.nidongde.aiqu.collection

import android.os.Bundle
import anta.base.BaseContentFragment
import anta.base.BaseFragmentActivity
import anta.collection.CollectionFragment
import com.px.R

class AiQuCollectionActivity : BaseFragmentActivity() {

    private var collectionId = ""

    override fun parseIntent() {
        // The !! throws if the launching intent carries no such extra.
        collectionId = intent.getStringExtra("KEY_NI_DONG_DE_PARAM_COLLECTION_ID")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setStatusBarColor(getColor(R.drawable.abc_ic_star_black_36dp))
    }

    override fun createContentFragment(): BaseContentFragment {
        val args = Bundle()
        args.putString("KEY_NI_DONG_DE_PARAM_COLLECTION_ID", collectionId)
        return CollectionFragment().apply {
            arguments = args
        }
    }

}
