/*
 * Shows a two-column grid of category videos, fetched page by page from `ApiService`, under a
 * `SmartRefreshLayout` pull-to-refresh header. `onInitView` sets up the adapter, grid and header,
 * then calls `reloadData`, which resets `pageIndex` and asks `loadData` for page `pageIndex + 1`.
 * The request carries `classifyId`, the `sortKey` flag and every extra entry in `params`. The page
 * result or error goes to `CategoryLoadSuccess` or `CategoryLoadError`, and `rxManager` holds the
 * subscription. Subclasses can change `sortKey`, `classifyId` and `params`, then call `reloadData`
 * to query again with the new filter.
 */
package anta.wowo

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anta.api.ApiService
import anta.config.AppConfig
import anta.decoration.SpaceItemDecoration
import anta.dimen.DimenUtil
import anta.fragment.BaseViewFragment
import anta.functions.RxActions
import anta.http.RequestParams
import anta.scheduler.MainScheduler
import anta.style.StyleUtil
import anta.transformer.RxTransformers
import com.google.android.material.appbar.AppBarLayout
import com.px.R.drawable
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xinBananavideo.app.R

open class CategoryFragment : BaseViewFragment() {
    /**
     * These dp values are converted to pixels once and used as horizontal and vertical padding for
     * each radio button built in `addCategoryRadio`.
     */
    private val paddingH: Int = DimenUtil.dp(16).toInt()
    private val paddingV: Int = DimenUtil.dp(4).toInt()

    internal lateinit var categoryAdapter: WoWoCategoryAdapter
    /**
     * The sort is picked by the key's name, because the key is always sent with the value "1"; the
     * default sends `mostPlay=1`.
     */
    protected var sortKey = "mostPlay"
    protected var classifyId = "-1"
    /**
     * These extra query entries are copied into every request after the fixed keys, and
     * `LinkedHashMap` keeps them in insertion order.
     */
    protected val params: MutableMap<String, String> = LinkedHashMap()
    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_qu_category_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var isRefreshing = false
    /**
     * The page index is zero-based, while the request is one-based: the default 0 asks the server
     * for `pageNum=1`.
     */
    private var pageIndex = defaultPage
    internal fun reloadData() {
        pageIndex = defaultPage
        loadData()
    }

    override fun onInitView() {
        // The `!!` assertions assume the fragment view already exists when `onInitView` runs; if
        // it does not, they throw.
        view!!.findViewById<CoordinatorLayout>(R.id.root_container).setBackgroundResource(drawable.notification_bg_normal)
        view!!.findViewById<AppBarLayout>(R.id.app_bar).setBackgroundResource(drawable.notification_bg_normal)

        categoryAdapter = WoWoCategoryAdapter(this, R.layout.wowo_video_item)
        // With dragging turned on, drag events go to `CategoryItemListener` and plain taps go to
        // `CategoryItemClickListener`.
        categoryAdapter.draggableModule.isDragEnabled = true
        categoryAdapter.draggableModule.setOnItemDragListener(CategoryItemListener(this))
        categoryAdapter.setOnItemClickListener(CategoryItemClickListener(this))
        val contentView = view!!.findViewById<RecyclerView>(R.id.rv_content)
        contentView.setBackgroundResource(drawable.notification_bg_normal)
        contentView.layoutManager = GridLayoutManager(requireContext(), 2)
        contentView.addItemDecoration(
            SpaceItemDecoration(
                DimenUtil.dpFloat(10f).toInt(),
                false,
                0
            )
        )
        contentView.adapter = categoryAdapter
        val header = view!!.findViewById<ClassicsHeader>(R.id.refreshHeader)
        header.setAccentColorId(R.color.white)
        header.setPrimaryColorId(drawable.abc_list_selector_holo_dark)
        val swipeRefreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setBackgroundResource(drawable.notification_bg_normal)
        swipeRefreshLayout.setOnRefreshListener(CategoryRefreshListener(this))
        // `animationOnly = true` plays the refresh header animation after 1500 ms without firing
        // `CategoryRefreshListener`, so the `reloadData` call below does the actual first load.
        swipeRefreshLayout.autoRefresh(1500, 300, 1f, true)
        reloadData()
    }

    /**
     * 查询数据
     */
    private fun loadData() {
        val api = ApiService.getInstance()
        // The next page is requested but `pageIndex` is not advanced here; for example, with
        // `pageIndex` 2 the request sends `pageNum=3`.
        val pageNum = pageIndex + 1
        // If no `ApiService` instance exists, nothing is requested and neither callback runs.
        if (api != null) {
            val params = RequestParams()
            params.put("pageNum", pageNum.toString())
            params.put("classifyId", classifyId)
            params.put(sortKey, "1")
            // `this.` is needed because the local `params` shadows the field; keys added here come
            // after `pageNum`, `classifyId` and the sort flag.
            params.putAll(this.params)
            rxManager.add(
                api
                    .getCategoryVideos(AppConfig.TOKEN, params)
                    .compose(RxTransformers.ioMain)
                    .observeOn(MainScheduler.get())
                    .subscribe(
                        CategoryLoadSuccess(this, pageNum),
                        CategoryLoadError(this),
                        RxActions.onComplete,
                        RxActions.onSubscribe
                    )
            )
        }
    }

    /**
     * Builds a styled, wrap-content radio button with the shared padding and adds it to
     * `radioGroup`; a click runs `onCheck` through `CategoryRadioClickListener` together with
     * `limit`.
     */
    private fun addCategoryRadio(
        radioGroup: RadioGroup,
        name: String,
        limit: String,
        onCheck: (String) -> Unit
    ): Int {
        val radioButton = RadioButton(requireContext())
        StyleUtil.applyStyle(
            radioButton,
            R.drawable.wowo_category_selector,
            null,
            name,
            14f
        )
        radioButton.setTextColor(resources.getColor(R.color.wowo_category_text_color))
        radioButton.layoutParams = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        radioButton.setPadding(paddingH, paddingV, paddingH, paddingV)
        radioButton.setOnClickListener(CategoryRadioClickListener(onCheck, limit))
        radioGroup.addView(radioButton)
        return radioButton.id
    }

    companion object {
        /**
         * `reloadData` resets to this page, so a fresh load always starts from `pageNum=1`.
         */
        private const val defaultPage = 0
    }
}
