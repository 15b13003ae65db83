/*
 * Checks that a rich-text banner opens as a titled page whose HTML content is loaded into a web
 * view. The banner comes from the backend through the app API, and the intent is built from its
 * title, cover and content in the same way as a type 3 banner tap. Then the toolbar title and the
 * data last loaded into the WebView are compared.
 */
package com.telrevan.shian.knowledge

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.telrevan.shian.BackendTest
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Banner
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.ui.knowledge.RichTextKnowledgeDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RichTextKnowledgeTest : BackendTest() {

    @Test
    fun richTextBannerShowsTitleAndContent() {
        // single() fails unless the backend returns exactly one banner for this query.
        val banner = runBlocking {
            (getAppApi().getBanner("matron") as NetworkResponse.Success<HttpResult<List<Banner>>>).body.data.single()
        }
        // Only type 3 banners open this rich-text page, so the test checks the type before
        // building the intent.
        assertEquals("3", banner.banType)
        // What a banner of type 3 hands on when tapped (the home tabs' setOnBannerListener).
        val intent = Intent(ApplicationProvider.getApplicationContext(), RichTextKnowledgeDetailsActivity::class.java)
            .putExtras(bundleOf("title" to banner.title, "image" to banner.cover, "content" to banner.content))
        val page = Robolectric.buildActivity(RichTextKnowledgeDetailsActivity::class.java, intent).setup().get()

        assertEquals("金牌月嫂", page.binding.toolbar.tvTitle.text.toString())
        // The content reaches the web view through loadDataWithBaseURL; only the beginning of that
        // data is compared.
        assertTrue(shadowOf(page.binding.wvStore).lastLoadDataWithBaseURL.data.startsWith("<p>金牌月嫂，持证上岗。</p>"))
    }
}
