/*
 * Checks under Robolectric that the guide flag starts absent from the Room key-value table and
 * reads as false, then after KVSet.set is stored as the text "true" and reads back as true.
 */
package com.telrevan.shian

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telrevan.shian.data.appDb
import com.telrevan.shian.utils.KVSet
import com.telrevan.shian.utils.UI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KVSetTest {

    @Test
    fun guideFlagIsKeptThroughRoom() {
        // UI is given the application context before the first read.
        UI.init(ApplicationProvider.getApplicationContext())
        assertNull(appDb.kvDao.get("shouldShowGuide"))
        assertFalse(KVSet.getBoolean("shouldShowGuide"))

        KVSet.set("shouldShowGuide", true)

        // A boolean is stored in Room as its text, not as a typed value.
        assertEquals("true", appDb.kvDao.get("shouldShowGuide")?.value)
        assertTrue(KVSet.getBoolean("shouldShowGuide"))
    }
}
