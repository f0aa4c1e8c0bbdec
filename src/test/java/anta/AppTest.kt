/*
 * Robolectric tests that start the main activity and drive the real UI: tabs, toolbar buttons, the
 * category grid, collections, the DSP video adapter, ad slots and the VIP view. launch points the
 * base URL property at StubServer first, so AiQuConstants.BASE_URL gives that address. The helpers
 * wait by polling while idling the main looper, because Rx results are posted back to the main
 * thread from IO threads. tab and open return the CategoryFragment that a tap leads to, and titles
 * reads its video names once they have loaded.
 */
package anta

import android.content.Intent
import android.view.*
import android.view.inputmethod.EditorInfo
import android.widget.*
import androidx.recyclerview.widget.*
import anta.config.AppConfig
import anta.dsp.DspVideoAdapter
import anta.network.ApiClient
import anta.stub.StubServer
import anta.wowo.CategoryFragment
import com.evbeza.abc.v2.main.view.*
import com.evbeza.abc.v2.nidongde.aiqu.collection.AiQuCollectionActivity
import com.evbeza.abc.v2.nidongde.aiqu.main.*
import com.evbeza.abc.v2.nidongde.momo.api.model.MoMoVideo
import com.evbeza.abc.v2.nidongde.wowo.api.model.WoWoVideo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.xinBananavideo.app.R
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
open class AppTest {
    lateinit var main: AiQuMainActivity

    @Before
    fun launch() {
        // StubServer.start returns the same URL on every call, because the server starts once per
        // JVM.
        System.setProperty("aiqu.base.url", StubServer.start())
        main = Robolectric.buildActivity(AiQuMainActivity::class.java).setup().get()
    }

    fun waitUntil(condition: () -> Boolean) {
        // Up to 500 rounds of 20 ms sleep plus 50 ms of looper time, about ten seconds of sleeping
        // before the test fails.
        repeat(500) {
            if (condition()) return
            // The sleep lets the IO threads finish, and idling the looper then runs the
            // main-thread callbacks they posted.
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        fail("timed out")
    }

    fun titles(list: Any?): String {
        val data = (list as CategoryFragment).categoryAdapter.data
        waitUntil { data.isNotEmpty() }
        // Fails if any loaded video has no name; rows Ocean Drive and River Song give "Ocean
        // Drive, River Song".
        return data.joinToString { (it as WoWoVideo).videoName!! }
    }

    fun tab(position: Int): CategoryFragment {
        // The bottom bar's item views use the tab position as their id, so clicking id 1 selects
        // the second tab.
        main.findViewById<View>(R.id.bottom_navigation).findViewById<View>(position).performClick()
        // The page fragment exists only after the pager lays it out, so the test waits until that
        // fragment has a view.
        waitUntil { main.rootContentFragment?.view != null }
        return main.rootContentFragment as CategoryFragment
    }

    fun open(button: Int): CategoryFragment {
        main.findViewById<View>(button).performClick()
        // Robolectric only records the started intent, so the test builds ProxyWebActivity from
        // that intent itself and takes its single fragment.
        return Robolectric.buildActivity(ProxyWebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().supportFragmentManager.fragments[0] as CategoryFragment
    }

    @Test
    fun mainScreenShowsTabsAndMovesThePager() {
        assertEquals("Index Hot Category", ShadowView.innerText(main.findViewById(R.id.bottom_navigation)))
        // Index sorts newest first and Hot by most plays, so the first titles of the two tabs
        // differ.
        assertTrue(titles(main.rootContentFragment).startsWith("Ocean Drive"))
        assertTrue(titles(tab(1)).startsWith("City Lights"))
    }

    @Test
    fun toolbarOpensSearchAndFavourites() {
        val search = open(R.id.nav_search)
        titles(search)
        val box = search.requireView().findViewById<ViewGroup>(R.id.app_bar).getChildAt(0) as EditText
        // The stub filters names by a case-sensitive substring match, and the test expects only
        // River Song to contain "Ri".
        box.setText("Ri")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // titles keeps returning the old rows until the reload replaces them, so the check is
        // polled.
        waitUntil { titles(search) == "River Song" }
        assertEquals("Ocean Drive, River Song, Morning Run", titles(open(R.id.nav_favorite)))
    }

    @Test
    fun categoryListsMostPlayedInTwoColumnsOpensVideosAndRefreshes() {
        val category = tab(2)
        // Six titles fit within one ten-item page, so a single load returns them all.
        assertEquals("City Lights, Desert Wind, Ocean Drive, River Song, Morning Run, Mountain Trail", titles(category))
        val grid = category.requireView().findViewById<RecyclerView>(R.id.rv_content)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Packs four checks into one string: two columns, a VIEW intent, its URI taken from the
        // first row, and drag enabled.
        assertEquals("2 android.intent.action.VIEW https://example.com/2 true", "${(grid.layoutManager as GridLayoutManager).spanCount} ${intent.action} ${intent.data} ${category.categoryAdapter.draggableModule.isDragEnabled}")

        // A refresh replaces the list, a failed one keeps it; both end.
        val layout = category.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        // The first round reloads from the same server, so the data stays the same; the second
        // uses a port where nothing listens, so the load fails. In both rounds the titles must
        // stay as they were.
        for (url in listOf(StubServer.start(), "http://localhost:1/")) {
            val before = titles(category)
            // Replaces the shared service that ApiService.getInstance returns.
            ApiClient.setBaseUrl(url)
            layout.autoRefresh()
            // Waits for the layout to return to idle, which follows finishRefresh from the load's
            // success or error callback.
            waitUntil { layout.state == RefreshState.None }
            assertEquals(before, titles(category))
        }
    }

    @Test
    fun collectionListsItsVideosAndNeedsItsId() {
        val intent = Intent().putExtra("KEY_NI_DONG_DE_PARAM_COLLECTION_ID", "2")
        val collection = Robolectric.buildActivity(AiQuCollectionActivity::class.java, intent).setup().get()
        assertEquals("Ocean Drive, Mountain Trail", titles(collection.supportFragmentManager.fragments[0]))
        // Without the id extra, setup must end in a NullPointerException, the kind that Kotlin's
        // !! raises.
        assertThrows(NullPointerException::class.java) { Robolectric.buildActivity(AiQuCollectionActivity::class.java).setup() }
    }

    @Test
    fun dspVideoAdapterBindsVideosAndReportsClicks() {
        val clicks = mutableListOf<Any>()
        val adapter = DspVideoAdapter(main.rootContentFragment as CategoryFragment, object : DspVideoAdapter.DspClickListener {
            override fun onItemClick(item: Any) { clicks += item }
            override fun onTagClick(data: Any) { clicks += data }
        })
        // One card has a tag, the other has no tags and no images, so both binding branches run.
        adapter.videos += listOf(MoMoVideo(null, "Tagged", null, listOf("new")), MoMoVideo(null, "Plain", null, null))
        val holder = adapter.createViewHolder(FrameLayout(main), 0) as DspVideoAdapter.DspViewHolder
        adapter.bindViewHolder(holder, 0)
        // The avatar should report the bound item, the two buttons their own views and the tag
        // label its string, in that order.
        listOf(holder.avatar, holder.vipButton, holder.inviteButton, holder.tagsContainer.getChildAt(0)).forEach { it.performClick() }
        assertEquals(listOf(adapter.videos[0], holder.vipButton, holder.inviteButton, "new"), clicks)
        adapter.bindViewHolder(holder, 1)
        // Rebinding the same holder to the untagged card must update the title, hide the
        // long-video button and remove the tags row.
        assertEquals(listOf("Plain", View.INVISIBLE, View.GONE), listOf(holder.title.text, holder.longVideoButton.visibility, holder.tagsContainer.visibility))
    }

    @Test
    fun dspAdViewFillsSlotsInOrderAndOpensAds() {
        // Builds a fresh view on each call, before and after the ad list is set, and takes its
        // grid's twelve child slots.
        val slots = { (DSPADView(main).getChildAt(0) as ViewGroup).let { grid -> (0..11).map(grid::getChildAt) } }
        assertTrue(slots().none { it.visibility == View.VISIBLE })
        // The first ad has id -1 and a URL, and the second has only an id.
        AppConfig.setDspAdList("""[{"id":"-1","url":"https://example.com/ad"},{"id":"7"}]""")
        val filled = slots()
        // Only the first two slots, one per ad, become visible.
        assertEquals(List(12) { it < 2 }, filled.map { it.visibility == View.VISIBLE })
        filled[0].performClick()
        filled[1].performClick()
        // The first ad starts a VIEW of its URL, and the second shows AdDialog with its id as the
        // message.
        assertEquals("https://example.com/ad 7", "${shadowOf(main).nextStartedActivity.data} ${shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message}")
    }

    @Test
    fun vipStatusViewInflatesItsContent() {
        assertEquals("VIP", (VipStatusView(main).getChildAt(0) as TextView).text)
    }
}
