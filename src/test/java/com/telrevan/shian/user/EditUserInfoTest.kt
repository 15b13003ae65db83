/*
 * Edits a signed-in user's profile from start to finish. The user tab opens the edit screen, and
 * an avatar file is uploaded. The nickname and intro are typed into their dialogs, and sex and
 * city are confirmed on the pickers without turning the wheels. Committing must finish the screen.
 * The backend's user row is then read back field by field, and the tab, brought back, must show
 * the new nickname.
 */
package com.telrevan.shian.user

import android.widget.Button
import backend.BackendServer
import backend.str
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.user.editinfo.EditUserInfoActivity
import com.telrevan.shian.utils.IntroDialog
import com.telrevan.shian.utils.NickNameDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted
import com.telrevan.shian.open

@RunWith(RobolectricTestRunner::class)
class EditUserInfoTest : BackendTest() {

    /**
     * Finds the confirm button anywhere in the latest dialog's view tree through inDialog and
     * clicks it, leaving the picker wheels as they are.
     */
    private fun confirmPicker() = inDialog { it is Button && it.text == "确定" }.performClick()

    @Test
    fun editedProfileIsSavedAndShownOnTheUserTab() {
        signIn("13800000001")
        val tab = UserTab()
        // The coin count shows the tab's account data has loaded before the edit screen is opened.
        waitUntil { tab.binding.tvCoinNum.text.toString() == "50" }
        tab.binding.btnUserInfo.performClick()
        val edit = open<EditUserInfoActivity>(nextStarted()).get()
        waitUntil { edit.binding.tvUserName.text.toString() == "小林妈妈" }
        assertEquals("四川省 成都市 武侯区", edit.binding.tvCity.text.toString())

        // The image picked (and cropped) in the gallery is uploaded at once.
        edit.media = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path
        // The wait below looks for a headportrait holding a path under /files/. That is how an
        // uploaded file is recognised here, and again in the stored user row.
        edit.upFile()
        waitUntil { edit.headportrait.contains("/files/") }

        edit.binding.llUsername.performClick()
        (ShadowDialog.getLatestDialog() as NickNameDialog).apply { etname!!.setText("林妈妈") }.btntowechat!!.performClick()
        edit.binding.llSex.performClick()
        // Both pickers are confirmed without turning, so the asserted 男 and 北京市 北京市 东城区 are the
        // values they start on.
        confirmPicker()
        edit.binding.llCity.performClick()
        confirmPicker()
        edit.binding.llSummary.performClick()
        (ShadowDialog.getLatestDialog() as IntroDialog).apply { etIntro!!.setText("三个孩子的妈妈") }.btntowechat!!.performClick()
        // The city text changes as soon as its picker is confirmed, before anything is committed.
        assertEquals("北京市 北京市 东城区", edit.binding.tvCity.text.toString())
        edit.binding.btnCommit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // isFinishing shows the screen closed itself after the success toast.
        assertTrue(edit.isFinishing)

        val user = BackendServer.store.find("users", "uid", "U100001")!!
        // Field names and expected values are matched by position.
        assertEquals(listOf("林妈妈", "男", "北京市", "北京市", "东城区", "三个孩子的妈妈"),
            listOf("nickname", "sex", "province", "city", "region", "intro").map { user.str(it) })
        assertTrue(user.str("headportrait").contains("/files/"))
        // back pauses and resumes the host so the tab's resume path runs. The wait is for the new
        // nickname to appear.
        tab.back()
        waitUntil { tab.binding.tvUserName.text.toString() == "林妈妈" }
    }
}
