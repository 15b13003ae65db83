/*
 * Follows a verified host from the user tab's live cell into their own shows. The cell opens the
 * host's list, whose single row shows the course title and age range. A tap on that row opens the
 * live page with the show as pageData, and the start button opens the create-show screen. Each
 * check reads the activity started by the click just before it, so the clicks run in this order.
 */
package com.telrevan.shian.live

import android.widget.TextView
import com.telrevan.shian.BackendTest
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.main.user.UserFragment
import com.telrevan.shian.ui.user.live.CreateLiveActivity
import com.telrevan.shian.ui.user.live.MyLiveActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telrevan.shian.waitUntil
import com.telrevan.shian.awaitStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class MyLiveTest : BackendTest() {

    @Test
    fun aVerifiedHostSeesOwnShowsOpensOneAndCanCreateAnother() {
        signIn("13800000003")
        grantPermissions()
        // Hosting the tab in a plain activity is enough for its live cell to start the next
        // screen.
        host(UserFragment.newInstance()).binding.cellLive.performClick()
        val intent = awaitStarted()
        assertEquals(MyLiveActivity::class.java.name, intent.component?.className)
        val myLive = open<MyLiveActivity>(intent).get()
        // The list fills in after its load, and this account owns exactly one show.
        waitUntil { myLive.datalist.size == 1 }
        val row = myLive.binding.rlvlist.row(0)
        assertEquals("小安的辅食厨房", row.findViewById<TextView>(R.id.tvCourseTitle).text.toString())
        assertEquals("0-1岁", row.findViewById<TextView>(R.id.tvCourseType).text.toString())

        row.findViewById<android.view.View>(R.id.llAll).performClick()
        val show = awaitStarted()
        assertEquals(LiveDetailActivity::class.java.name, show.component?.className)
        // The intent carries the row's LiveStreaming as a Serializable, so its course id shows
        // which show was opened.
        assertEquals("c1007", (show.getSerializableExtra("pageData") as LiveStreaming).couId)

        // The start button is on the host's own list page, not on the row.
        myLive.binding.btnLive.performClick()
        assertEquals(CreateLiveActivity::class.java.name, awaitStarted().component?.className)
    }
}
