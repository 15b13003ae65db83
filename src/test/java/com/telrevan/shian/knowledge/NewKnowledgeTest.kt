/*
 * Checks the Compose knowledge list: it waits for the age tags and articles, filters by the 0-1
 * tag, and opens an article, expecting KnowledgeDetailsActivity to get its klid. shown counts
 * matching nodes without asserting, so it can be polled inside waitUntil and compared with false.
 */
package com.telrevan.shian.knowledge

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.telrevan.shian.BackendTest
import com.telrevan.shian.nextStarted
import com.telrevan.shian.ui.knowledge.KnowledgeDetailsActivity
import com.telrevan.shian.ui.knowledge.NewKnowledgeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tall screen qualifier keeps all the article titles on screen, so assertExists can find each
 * one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class NewKnowledgeTest : BackendTest() {

    /**
     * An empty compose rule attaches to the activity that ActivityScenario launches below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun filterArticlesByAgeTagAndOpenOne() {
        ActivityScenario.launch(NewKnowledgeActivity::class.java)
        compose.waitUntil(5000) { shown("1-3岁") && shown("三岁孩子的专注力游戏") }
        for (title in listOf("新生儿黄疸要注意什么", "一岁宝宝每天吃什么", "怎样哄宝宝入睡")) {
            compose.onNodeWithText(title).assertExists()
        }

        compose.onNodeWithText("0-1岁").performClick()
        // Waiting for an older article to disappear shows the filter has applied before the
        // remaining titles are checked.
        compose.waitUntil(5000) { !shown("一岁宝宝每天吃什么") }
        compose.onNodeWithText("新生儿黄疸要注意什么").assertExists()
        compose.onNodeWithText("怎样哄宝宝入睡").assertExists()
        assertEquals(false, shown("三岁孩子的专注力游戏"))

        compose.onNodeWithText("怎样哄宝宝入睡").performClick()
        val opened = nextStarted()
        assertEquals(KnowledgeDetailsActivity::class.java.name, opened.component?.className)
        // The tapped title is expected to map to article k2003.
        assertEquals("k2003", opened.getStringExtra("klid"))
    }
}
