/*
 * Drives a phone number change end to end. Settings shows the masked current number, and tapping
 * it opens a PhoneDialog whose confirm button starts ChangePhoneActivity. That screen asks the
 * in-process BackendServer for an SMS code and submits it with the new number. The test then
 * checks the stored account and that settings shows the new masked number once it is paused and
 * resumed through the kept controller.
 */
package com.telrevan.shian.account

import backend.BackendServer
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.user.setting.ChangePhoneActivity
import com.telrevan.shian.ui.user.setting.SettingActivity
import com.telrevan.shian.utils.PhoneDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest : BackendTest() {

    @Test
    fun changePhoneWithSmsCode() {
        signIn("13800000001")
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val setting = controller.get()
        // The number is masked to its first three and last four digits, so 13800000001 is expected
        // to read 138****0001.
        waitUntil { setting.binding.tvphone.text.toString() == "138****0001" }

        setting.binding.tvphone.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PhoneDialog
        assertEquals("当前手机号：138****0001，是否需要换绑手机号", dialog.tvconten!!.text.toString())
        dialog.btntowechat!!.performClick()
        val intent = nextStarted()
        assertEquals(ChangePhoneActivity::class.java.name, intent.component?.className)

        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java, intent).setup().get()
        with(change.binding) {
            etPhone.setText("13812341234")
            btnGetCode.performClick()
            // The code is read from the backend's record of sent messages, so the test waits until
            // the request from btnGetCode has reached it.
            waitUntil { BackendServer.lastSmsCode("13812341234") != null }
            etVerifyCode.setText(BackendServer.lastSmsCode("13812341234"))
            assertTrue(tvYes.isEnabled)
            tvYes.performClick()
        }
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertTrue(change.isFinishing)
        assertEquals("13812341234", BackendServer.store.find("users", "uid", "U100001")!!.get("account").asString)

        // Pausing and resuming the same controller is how the test expects settings to pick up the
        // new number, 13812341234 masked as 138****1234.
        controller.pause().resume()
        waitUntil { setting.binding.tvphone.text.toString() == "138****1234" }
    }
}
