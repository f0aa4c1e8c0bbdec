/*
 * Binds `WoWoVideo` items into cells of the given layout for `BaseQuickAdapter`, with drag support
 * from `DraggableModule`; `header_more` is registered for child-click events.
 */
package anta.wowo

import android.widget.ImageView
import anta.base.BaseFragment
import anta.config.AppConfig
import anta.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbeza.abc.v2.nidongde.wowo.api.model.WoWoVideo
import com.xinBananavideo.app.R

class WoWoCategoryAdapter(private val fragment: BaseFragment, layoutResId: Int) : BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, null),
    DraggableModule {
    init {
        addChildClickViewIds(R.id.header_more)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items are typed `Any?`, but this cast throws for null or for any item that is not a
        // `WoWoVideo`.
        val video = item as WoWoVideo
        holder.setText(R.id.video_title, video.videoName)
        ImageLoader.load(fragment, AppConfig.COVER_PLACEHOLDER, holder.getView<ImageView>(R.id.video_img), video.videoCover)
    }
}
