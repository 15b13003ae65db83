package com.telrevan.shian.welcome

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telrevan.shian.App
import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.ui.welcome.GuideActivity
import com.telrevan.shian.ui.welcome.KEY_ALREADY_SHOW_GUIDE
import com.telrevan.shian.ui.welcome.SplashActivity
import com.telrevan.shian.utils.KVSet
import com.telrevan.shian.utils.XieYiDialog
import com.telrevan.shian.utils.XieYiDialogTwo
import com.telrevan.shian.wxapi.AppRegister
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.telrevan.shian.app

@RunWith(RobolectricTestRunner::class)
class StartTest : BackendTest() {

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Launches the splash screen and lets its 1.5 s pass. */
    private fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return splash
    }

    @Test
    fun firstStartAgreesThenGuideThenMain() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog() as XieYiDialog
        dialog.cbxieyi!!.isChecked = true
        dialog.btnYes!!.performClick()
        assertTrue(MMKV.defaultMMKV()!!.decodeBool("isxieyi"))
        assertTrue(splash.isFinishing)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, nextStarted()).setup().get()
        assertTrue(guide.binding.btnJumpOver.isShown)
        guide.binding.viewpager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(guide.binding.btnJumpOver.isShown)
        guide.binding.btnNext.performClick()
        assertTrue(KVSet.getBoolean(KEY_ALREADY_SHOW_GUIDE))

        val mainIntent = nextStarted()
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        assertTrue(main.supportFragmentManager.findFragmentByTag("Home")!!.isVisible)
    }

    @Test
    fun nextStartGoesStraightToMain() {
        MMKV.defaultMMKV()!!.encode("isxieyi", true)
        KVSet.set(KEY_ALREADY_SHOW_GUIDE, true)
        app.onCreate() // the next start of the process reads what the first one kept
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is AppRegister })

        val splash = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningTwiceClosesWithoutSaving() {
        val splash = launch()
        (ShadowDialog.getLatestDialog() as XieYiDialog).btnNo!!.performClick()
        val second = ShadowDialog.getLatestDialog() as XieYiDialogTwo
        assertTrue(second.isShowing)
        second.btnNo!!.performClick()

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(MMKV.defaultMMKV()!!.decodeBool("isxieyi"))
        assertFalse(KVSet.getBoolean(KEY_ALREADY_SHOW_GUIDE))
    }
}
