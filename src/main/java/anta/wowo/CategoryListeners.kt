/*
 * Callbacks wired to a CategoryFragment's list, refresh layout and Rx loads. A tapped row opens
 * its video URL with a VIEW intent, and a pull-to-refresh calls reloadData. A successful load
 * replaces the list on page 1 or appends to it on later pages, while a failed load leaves the list
 * as it is; both end the refresh animation. CategoryRadioClickListener hands its fixed value to a
 * callback on each click.
 */
package anta.wowo

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.evbeza.abc.v2.nidongde.wowo.api.model.WoWoVideo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xinBananavideo.app.R
import io.reactivex.functions.Consumer

class CategoryItemListener(fragment: CategoryFragment) : OnItemDragListener {
    override fun onItemDragStart(viewHolder: ViewHolder?, pos: Int) {}

    override fun onItemDragMoving(source: ViewHolder?, from: Int, target: ViewHolder?, to: Int) {}

    override fun onItemDragEnd(viewHolder: ViewHolder?, pos: Int) {}
}

class CategoryItemClickListener(private val fragment: CategoryFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast fails if the adapter holds anything other than WoWoVideo.
        val video = adapter.getItem(position) as WoWoVideo
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(video.videoUrl)))
    }
}

class CategoryRefreshListener(private val fragment: CategoryFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) = fragment.reloadData()
}

/**
 * Created for each request with the page it asked for, so the result knows whether to replace or
 * to append.
 */
class CategoryLoadSuccess(private val fragment: CategoryFragment, private val page: Int) : Consumer<Any> {
    override fun accept(videos: Any) {
        // Page 1 is a fresh load or a refresh, so setList drops the old rows; page 2 onward adds
        // its rows after the existing ones. The casts assume the Observable emitted a List.
        if (page == 1) fragment.categoryAdapter.setList(videos as List<*>) else fragment.categoryAdapter.addData(videos as List<*>)
        finishRefresh(fragment, true)
    }
}

class CategoryLoadError(private val fragment: CategoryFragment) : Consumer<Throwable> {
    /**
     * A failure only stops the refresh, marked as failed; the rows already shown stay.
     */
    override fun accept(error: Throwable) = finishRefresh(fragment, false)
}

private fun finishRefresh(fragment: CategoryFragment, success: Boolean) {
    // Does nothing if the fragment has no view by the time the result arrives, for example after
    // its view was destroyed.
    fragment.view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishRefresh(success)
}

/**
 * Binds one fixed limit value to a shared callback, so several buttons can report which one was
 * tapped.
 */
class CategoryRadioClickListener(private val onCheck: (String) -> Unit, private val limit: String) : View.OnClickListener {
    override fun onClick(v: View) = onCheck(limit)
}
