/*
 * Binds `MoMoVideo` entries from the public `videos` list into rows inflated from
 * `dsp_dk_item_video`, one `DspViewHolder` per row, with most child views looked up inside the
 * `DSPDKPlayerView`. Callers fill or replace `videos` and must notify the adapter themselves,
 * since nothing here does it. Each bind loads the thumbnail and avatar through `ImageLoader`,
 * scoped to the fragment, then sets the title and tags and sends clicks to the `DspClickListener`.
 * Avatar clicks pass the video, while VIP and invite clicks pass the clicked `View`, so the
 * listener tells them apart by type.
 */
package anta.dsp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import anta.base.BaseFragment
import anta.config.ImagePlaceholders
import anta.image.ImageLoader
import com.donkingliang.labels.LabelsView
import com.evbeza.abc.v2.nidongde.momo.api.model.MoMoVideo
import com.evbeza.abc.v2.widget.dsp.DSPDKPlayerView
import com.xinBananavideo.app.R

class DspVideoAdapter(val fragment: BaseFragment, adapterClickListener: DspClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listener = adapterClickListener
    /**
     * Both `getItemCount` and `onBindViewHolder` read this list, so it must not change without
     * notifying the adapter.
     */
    val videos : MutableList<MoMoVideo>  = mutableListOf()

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because `onCreateViewHolder` only ever returns a `DspViewHolder`.
        val dspHolder = holder as DspViewHolder
        val video = videos[position]

        // `INVISIBLE` hides the long-video button on every bind but keeps its space in the layout.
        dspHolder.longVideoButton.visibility = View.INVISIBLE

        ImageLoader.load(fragment, ImagePlaceholders.THUMB, dspHolder.thumb, video.videoImg)
        dspHolder.title.text = video.title

        // The holder stores itself as the `itemView` tag, so code that holds only the row `View`
        // can read this bound position.
        dspHolder.position = position

        ImageLoader.load(fragment, ImagePlaceholders.AVATAR, dspHolder.avatar, video.avatar)

        // A new listener is set on every bind and replaces the one from the holder's previous
        // video, so each click reports the video now shown.
        dspHolder.avatar.setOnClickListener {
            listener.onItemClick(video)
        }

        // 设置标签
        if (!video.tagTitles.isNullOrEmpty()) {
            // Visibility is set on both branches because holders are recycled; without the `GONE`
            // branch a row could keep the tags of an earlier video.
            dspHolder.tagsContainer.visibility = View.VISIBLE
            dspHolder.tagsContainer.setLabels(video.tagTitles, DspTagLabels)
            dspHolder.tagsContainer.setOnLabelClickListener { _, data, _ ->
                listener.onTagClick(data)
            }
        } else {
            dspHolder.tagsContainer.visibility = View.GONE
        }

        // This click passes the `View` itself, so `onItemClick` gets a `View` here rather than a
        // `MoMoVideo`.
        dspHolder.vipButton.setOnClickListener {
            listener.onItemClick(it)
        }

        dspHolder.inviteButton.setOnClickListener {
            listener.onItemClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dsp_dk_item_video, parent, false)
        return DspViewHolder(view)
    }

    class DspViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The player is found on `itemView`, and the title, images, tags and buttons are found
         * inside it; only `container` is looked up on `itemView` directly.
         */
        var player: DSPDKPlayerView = itemView.findViewById(R.id.dsp_dk_view)
        var title: TextView = player.findViewById(R.id.tv_title)
        var thumb: ImageView = player.findViewById(R.id.iv_thumb)
        var avatar: ImageView = player.findViewById(R.id.dsp_user_avatar)
        var container: FrameLayout = itemView.findViewById(R.id.container)
        val tagsContainer: LabelsView = player.findViewById(R.id.dsp_tags_container)
        val vipButton: View = player.findViewById(R.id.go_to_charge_vip_btn)
        val longVideoButton: View = player.findViewById(R.id.dsp_see_long_video_btn)
        val inviteButton: View = player.findViewById(R.id.go_to_invite)
        @JvmField
        var position: Int = 0

        init {
            itemView.tag = this
        }
    }

    /**
     * `item` is either a `MoMoVideo` from an avatar click or a `View` from the VIP or invite
     * buttons; `data` is whatever `LabelsView` reports for the clicked label.
     */
    interface DspClickListener {
        fun onItemClick(item: Any)
        fun onTagClick(data: Any)
    }

}
