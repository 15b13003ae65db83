/*
 * A signed-in viewer sends gifts in live show c1004. The first test picks a gift that costs more
 * than the viewer's coins, which leads through a dialog to the top-up screen with no coins taken,
 * and then an affordable gift that is sent, deducted and recorded. The second test recreates the
 * activity while the gift list is open and dismisses the list right after sending, checking that
 * the gift still reaches the backend. Both tests sign in to the app and chat, grant permissions
 * and open the activity first, and destroy it at the end.
 */
package com.telrevan.shian.live

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.main.home.live.gift.GiftListDialog
import com.telrevan.shian.ui.user.coin.CoinActivity
import com.telrevan.shian.utils.GiftDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.app
import com.telrevan.shian.waitUntil
import com.telrevan.shian.awaitStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class GiftTest : BackendTest() {

    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun aGiftBeyondTheCoinsLeadsToTopUpAndAnAffordableOneIsSent() {
        signIn("13800000004")
        chatSignIn("100004")
        grantPermissions()
        // The show is passed as pageData, built by liveShow from the stored course.
        val controller = open<LiveDetailActivity>(Intent(app, LiveDetailActivity::class.java).putExtra("pageData", liveShow("c1004")))
        val live = controller.get()
        live.binding.ivGift.performClick()
        // The gift list is a dialog fragment found by the tag equal to its class's simple name.
        val gifts = live.supportFragmentManager.findFragmentByTag(GiftListDialog::class.java.simpleName) as GiftListDialog
        val list = gifts.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)
        waitUntil { list.adapter?.itemCount == 3 }

        // 50 coins is more than the viewer's 20, so sending should bring up the GiftDialog instead
        // of a request.
        list.row(2).findViewById<android.view.View>(R.id.llall).performClick() // 摇篮, 50 coins; the viewer has 20
        gifts.view!!.findViewById<android.view.View>(R.id.tvSendGift).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is GiftDialog }
        // Confirming in that dialog is expected to start the top-up screen, and the balance stays
        // at 20.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvyes).performClick()
        assertEquals(CoinActivity::class.java.name, awaitStarted().component?.className)
        assertEquals(20, BackendServer.store.find("users", "uid", "100004")!!.get("coin").asInt)

        list.row(1).findViewById<android.view.View>(R.id.llall).performClick() // 奶瓶, 10 coins
        gifts.view!!.findViewById<android.view.View>(R.id.tvSendGift).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "赠送成功" }
        // The affordable gift costs 10, so the balance drops from 20 to 10.
        assertEquals(10, BackendServer.store.find("users", "uid", "100004")!!.get("coin").asInt)
        val reward = BackendServer.store.table("liveRewards").last()
        // The last reward row records the viewer, the show and t8002, the gift picked from row 1.
        assertEquals(listOf("100004", "c1004", "t8002"), listOf("uid", "couId", "gtId").map { reward.get(it).asString })
        controller.destroy()
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun theGiftDialogOutlivesARotationAndAGiftSentAsItClosesIsStillSent() {
        signIn("13800000004")
        chatSignIn("100004")
        grantPermissions()
        val controller = open<LiveDetailActivity>(Intent(app, LiveDetailActivity::class.java).putExtra("pageData", liveShow("c1004")))
        controller.get().binding.ivGift.performClick()
        // recreate() stands for a rotation; the dialog fragment is then looked up again through
        // the new activity's fragment manager, where it must still be present.
        controller.recreate()
        val gifts = controller.get().supportFragmentManager.findFragmentByTag(GiftListDialog::class.java.simpleName) as GiftListDialog
        val list = gifts.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)
        waitUntil { list.adapter?.itemCount == 3 }

        list.row(1).findViewById<android.view.View>(R.id.llall).performClick() // 奶瓶, 10 coins
        gifts.view!!.findViewById<android.view.View>(R.id.tvSendGift).performClick()
        // dismissNow closes the list at once after sending; the send must still finish and show
        // its toast.
        gifts.dismissNow()
        waitUntil { ShadowToast.getTextOfLatestToast() == "赠送成功" }
        assertEquals("c1004", BackendServer.store.table("liveRewards").last().get("couId").asString)
        controller.destroy()
    }
}
