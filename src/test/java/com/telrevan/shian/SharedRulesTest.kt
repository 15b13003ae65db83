/*
 * Checks KVSet's typed reads over the Room key-value table, NumStringTwo's rounding to two
 * decimals, HttpResult counting only code 200 as success, and DataSync following the user flow's
 * emissions into its token, uid and stored token row.
 */
package com.telrevan.shian

import androidx.viewbinding.ViewBinding
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.appDb
import com.telrevan.shian.data.entity.UserInfo
import com.telrevan.shian.utils.KVSet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first commit's shared rules that the jobs rest on (the guide flag's path through Room is in KVSetTest). */
@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {

    @Test
    fun kvSetTypedReads() {
        // Starts from an empty table so that "k" and "n" are absent.
        appDb.kvDao.clear()
        // An absent key reads as null, or as the default given.
        assertNull(KVSet.getOrNull("k"))
        assertEquals("", KVSet.get("k"))
        assertEquals("d", KVSet.get("k", "d"))
        assertNull(KVSet.getBooleanOrNull("k"))
        assertTrue(KVSet.getBoolean("k", true))
        // "true", in any case, reads as true whatever the default.
        KVSet.set("k", "TRUE")
        assertEquals(true, KVSet.getBooleanOrNull("k"))
        assertTrue(KVSet.getBoolean("k", false))
        // Any other stored text reads as false, not as the default.
        for (text in listOf("yes", "1", "")) {
            KVSet.set("k", text)
            assertEquals(false, KVSet.getBooleanOrNull("k"))
            assertFalse(KVSet.getBoolean("k", true))
        }
        // A non-string value is stored as its text.
        KVSet.set("n", 5)
        assertEquals("5", KVSet.get("n"))
    }

    @Test
    fun numStringTwoRoundsHalfUpToTwoDecimals() {
        // The activity is never created; it only gives access to NumStringTwo, which must not need
        // the view binding.
        val activity = object : BaseActivity<ViewBinding>() {
            override fun getViewBinding(): ViewBinding = error("not shown")
            override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {}
        }
        assertEquals("3.15", activity.NumStringTwo("3.145"))
        // A long binary-float string rounds up to 119.70, and the trailing zero is kept.
        assertEquals("119.70", activity.NumStringTwo("119.69999999999999"))
        // Halves round away from zero for negatives too: −1.235 gives −1.24.
        assertEquals("-1.24", activity.NumStringTwo("-1.235"))
        assertEquals("2.00", activity.NumStringTwo("2"))
        // Text that is not a number throws instead of reading as a default.
        assertThrows(NumberFormatException::class.java) { activity.NumStringTwo("abc") }
    }

    @Test
    fun httpResultSucceedsOnCode200Only() {
        assertTrue(HttpResult(200, "x", "").isSuccess)
        // Nearby 2xx codes fail as well.
        for (code in listOf(0, 201, 401, 500, 501)) assertFalse(HttpResult(code, "x", "").isSuccess)
    }

    @Test
    fun dataSyncKeepsTheEmittedUsersTokenAndClearsItOnNull() {
        appDb.kvDao.clear()
        // Drops any user replayed from earlier emissions so only this test's users are seen.
        DataSync.userSharedFlow.resetReplayCache()
        runBlocking { DataSync.userSharedFlow.emit(user("tok-1", "U1")) }
        // The token is stored off the main thread, so the test polls both the field and the Room
        // row.
        waitUntil { DataSync.token == "tok-1" && appDb.kvDao.get("token")?.value == "tok-1" }
        assertEquals("U1", DataSync.uid)

        // Emitting null clears the token and uid to empty strings and keeps the token row with an
        // empty value rather than deleting it.
        runBlocking { DataSync.userSharedFlow.emit(null) }
        waitUntil { DataSync.token == "" && appDb.kvDao.get("token")?.value == "" }
        assertEquals("", DataSync.uid)
    }

    /**
     * Every field is empty or zero except the token and uid that the test varies.
     */
    private fun user(token: String, uid: String) = UserInfo(
        account = "13800000009", auth = "", balance = 0.0, city = "", coin = 0, grade = 0, gradeTime = "",
        headportrait = "", id = 9, integral = 0, intro = "", logintime = "", nickname = "", openid = "",
        password = "", province = "", region = "", registertime = "", sex = "", signnumber = 0, signtime = "",
        signstate = 0, state = "", token = token, uid = uid
    )
}
