/*
 * Checks that the two links on the sign-in screen start the user agreement and privacy policy
 * screens, and that each screen loads an HTML page with the expected heading into its WebView.
 * After each click, nextStarted supplies the started intent. That intent is used to build the
 * target activity, so the screen is set up with the same extras the click produced.
 */
package com.telrevan.shian.account

import android.webkit.WebView
import com.telrevan.shian.BackendTest
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.welcome.AgreementActivity
import com.telrevan.shian.ui.welcome.AgreementActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telrevan.shian.waitUntil
import com.telrevan.shian.nextStarted

@RunWith(RobolectricTestRunner::class)
class AgreementTest : BackendTest() {

    /**
     * Polls until the WebView's shadow has recorded a loadDataWithBaseURL call, then returns that
     * HTML. The page is loaded after setup, so reading the record straight away could hit null.
     */
    private fun pageOf(web: WebView): String {
        waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        return shadowOf(web).lastLoadDataWithBaseURL.data
    }

    @Test
    fun signInScreenOpensTheUserAgreementAndThePrivacyPolicy() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()

        signIn.binding.toUserAgreement.performClick()
        val first = nextStarted()
        assertEquals(AgreementActivity::class.java.name, first.component?.className)
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, first).setup().get()
        assertTrue(pageOf(agreement.binding.web).contains("<h3>用户协议</h3>"))

        // The privacy link is checked the same way, except that its screen's WebView is bound as
        // veb rather than web.
        signIn.binding.toUserAgreementtwo.performClick()
        val second = nextStarted()
        assertEquals(AgreementActivity2::class.java.name, second.component?.className)
        val privacy = Robolectric.buildActivity(AgreementActivity2::class.java, second).setup().get()
        assertTrue(pageOf(privacy.binding.veb).contains("<h3>隐私政策</h3>"))
    }
}
