/*
 * Covers the two ways of leaving an account from settings: logging out, and cancelling the account
 * through ZhuXiaoDialog. Both tests share two helpers. openSettings signs in and waits for the
 * phone row to fill. assertSignedOutOnSignIn expects SignInActivity to start, settings to finish,
 * and the token to be cleared both in DataSync and in the kvDao table.
 */
package com.telrevan.shian.account

import com.telrevan.shian.BackendTest
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.appDb
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.ui.user.setting.SettingActivity
import com.telrevan.shian.utils.ZhuXiaoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class LogoutTest : BackendTest() {

    private fun openSettings(): SettingActivity {
        signIn("13800000001")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Non-empty phone text shows that settings has loaded the profile before any button is
        // pressed.
        waitUntil { setting.binding.tvphone.text.isNotEmpty() }
        return setting
    }

    private fun assertSignedOutOnSignIn(setting: SettingActivity) {
        assertEquals(SignInActivity::class.java.name, nextStarted().component?.className)
        assertTrue(setting.isFinishing)
        // The stored token must be an empty string in an existing row: with no row, get yields
        // null and the comparison with "" is false, so the wait would not end.
        waitUntil { DataSync.token.isEmpty() && appDb.kvDao.get("token")?.value == "" }
    }

    @Test
    fun logOut() {
        val setting = openSettings()
        setting.binding.itemLogout.performClick()
        assertSignedOutOnSignIn(setting)
        // Logging out is expected to start two activities in order, so this second nextStarted
        // call reads the later one.
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className) // opened under sign-in
    }

    @Test
    fun cancelTheAccount() {
        val setting = openSettings()
        setting.binding.itemzhuxiao.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ZhuXiaoDialog
        dialog.btntowechat!!.performClick()
        assertTrue(!dialog.isShowing)
        assertSignedOutOnSignIn(setting)
    }
}
