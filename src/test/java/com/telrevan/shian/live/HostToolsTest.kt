/*
 * Walks a host through the tools of their own room c1007, opened with isSelfLive as after
 * creation. The test checks the four host tools, adds a product and reads the room's shelf from
 * the backend, then opens the goods list, the orders and the gift ranking one after another. Each
 * tool screen is opened from the intent the host room starts, and the test waits for its list data
 * before checking it.
 */
package com.telrevan.shian.live

import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.user.live.AddGoodsActivity
import com.telrevan.shian.ui.user.live.LiveGiftActivity
import com.telrevan.shian.ui.user.live.LiveGoodsActivity
import com.telrevan.shian.ui.user.live.LiveOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.app
import com.telrevan.shian.waitUntil
import com.telrevan.shian.awaitStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class HostToolsTest : BackendTest() {

    @Test
    fun theHostAddsGoodsAndReadsTheShelfTheOrdersAndTheGiftRanking() {
        signIn("13800000003")
        chatSignIn("100003")
        grantPermissions()
        // As CreateLiveActivity opens the host's room.
        val intent = Intent(app, LiveDetailActivity::class.java)
            .putExtra("pageData", liveShow("c1007")).putExtra("isSelfLive", true)
        val controller = open<LiveDetailActivity>(intent)
        val tools = controller.get().binding.hostTools
        // The host tools hold four children; the third, at index 2, is the gift ranking entry that
        // is tapped at the end.
        assertEquals(4, tools.childCount)
        assertEquals("打赏榜", (tools.getChildAt(2) as TextView).text.toString())

        controller.get().binding.tvAddGoods.performClick()
        val add = open<AddGoodsActivity>(awaitStarted()).get()
        waitUntil { add.datalist.size == 2 }
        // Tapping the first product row selects it; after saving, the shelf for c1007 holds
        // exactly these two products in this order.
        add.binding.rvList.tapRow(0)
        add.binding.btnyes.performClick()
        waitUntil { add.isFinishing }
        val shelf = BackendServer.store.table("liveCommodities").filter { it.get("couId").asString == "c1007" }
        assertEquals(listOf("p6003", "p6001"), shelf.map { it.get("cdyId").asString })

        controller.get().binding.tvMyGoodsList.performClick()
        val goods = open<LiveGoodsActivity>(awaitStarted()).get()
        waitUntil { goods.datalist.size == 2 }
        assertEquals("木质益智积木", goods.datalist[0].cdyName)
        assertEquals("我的货架", goods.binding.toolbar.title)

        controller.get().binding.tvOrder.performClick()
        val orders = open<LiveOrderActivity>(awaitStarted()).get()
        waitUntil { orders.datalist.size == 1 }
        // The order row shows the buyer's name and phone number joined by two spaces.
        assertEquals("小林妈妈  13800000001", orders.binding.rvList.row(0).findViewById<TextView>(R.id.tvname).text.toString())

        tools.getChildAt(2).performClick()
        val ranking = open<LiveGiftActivity>(awaitStarted()).get()
        // The top three givers fill the header views, so the list holds only the rest: its single
        // row ranks 4.
        waitUntil { ranking.datalist.size == 1 }
        with(ranking.binding) {
            assertEquals(listOf("小林妈妈", "观众小北", "育儿师小雨"), listOf(tvname1, tvname2, tvname3).map { it.text.toString() })
            // The first-placed giver's total is shown with the coin suffix.
            assertEquals("60币", tvnum1.text.toString())
            val fourth = rvList.row(0)
            assertEquals("4", fourth.findViewById<TextView>(R.id.tvranking).text.toString())
            assertEquals("观众阿禾", fourth.findViewById<TextView>(R.id.tvname).text.toString())
        }
        controller.destroy()
    }
}
