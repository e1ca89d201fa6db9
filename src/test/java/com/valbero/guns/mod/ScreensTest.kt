/*
 * Walks the screens in the order a user meets them: the splash's timed reveal and percent counter,
 * the guide's pages, the main screen's description and pictures loaded from the local server, and
 * the error case with no server running. resetAppState pauses the choreographer, so each timed
 * step is advanced with idleFor. Checking server.paths shows which pictures were actually fetched.
 */
package com.valbero.guns.mod

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ads.ModRequestStore
import com.valbero.girl.mod.R
import com.valbero.guns.mod.fragments.GuideFragment
import com.valbero.guns.mod.fragments.MainFragment
import com.valbero.guns.mod.fragments.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ScreensTest {
    @Before fun reset() = resetAppState()

    @Test fun splashShowsItselfThenHandsOverToTheGuide() = Screen().use { screen ->
        val splash = (screen.fragment as SplashFragment).binding
        assertNotNull(splash.splashAppName.animation)
        assertEquals(View.INVISIBLE, splash.splashIcon.visibility)
        // The icon shows after 2 s of looper time, and the text 1.5 s after that.
        idleFor(2000)
        assertEquals(View.VISIBLE, splash.splashIcon.visibility)
        assertEquals(View.INVISIBLE, splash.textView.visibility)
        idleFor(1500)
        assertEquals(View.VISIBLE, splash.textView.visibility)
        val first = splash.loadingPercentTv.text.toString()
        idleFor(400)
        // The percent keeps rising while the splash waits. If it does not, the first value is
        // reported as the failure message.
        assertTrue(first, first.removeSuffix("%").toInt() < splash.loadingPercentTv.text.toString().removeSuffix("%").toInt())
        screen.toGuide()
        assertTrue(screen.at(R.id.guideFragment))
        // the splash left the back stack: back leaves the app
        screen.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.activity.isFinishing)
    }

    @Test fun guideStepsForwardAndBackAndLeavesAtBothEnds() {
        Screen().use { screen ->
            val guide = (screen.toGuide().fragment as GuideFragment).getBinding()
            val titles = screen.activity.resources.getStringArray(R.array.guide_t)
            val texts = screen.activity.resources.getStringArray(R.array.guide_d)
            assertEquals(titles[0], guide.guideTitle.text)
            assertEquals(View.GONE, guide.guideStep.visibility)
            // The first page has no step label. Later pages show Step n, counting from 1.
            guide.nextBtn.performClick()
            assertEquals(titles[1], guide.guideTitle.text)
            assertEquals(texts[1], guide.guideText.text)
            assertEquals(View.VISIBLE, guide.guideStep.visibility)
            assertEquals("Step 1", guide.guideStep.text)
            guide.backBtn.performClick()
            assertEquals(titles[0], guide.guideTitle.text)
            assertEquals(View.GONE, guide.guideStep.visibility)
            // After titles.size - 1 presses the last page is showing, and the screen is still the
            // guide.
            repeat(titles.size - 1) { guide.nextBtn.performClick() }
            assertTrue(screen.at(R.id.guideFragment))
            guide.nextBtn.performClick()
            idleFor(100)
            assertTrue(screen.at(R.id.mainFragment))
        }
        Screen().use { screen ->
            (screen.toGuide().fragment as GuideFragment).getBinding().backBtn.performClick()
            assertTrue(screen.activity.isFinishing)
        }
    }

    @Test fun mainScreenShowsTheAddOnAndOpensTheDownloadScreen() {
        val server = startServer()
        try {
            Screen().use { screen ->
                val main = (screen.toMain().fragment as MainFragment).getBinding()
                // Both the description and the first picture come from the server. Waiting for
                // both keeps the picture fetch from racing the assertion.
                waitFor { main.modDescription.text.isNotEmpty() && "/files/picture1.png" in server.paths }
                assertTrue(server.paths.toString(), "/files/picture1.png" in server.paths)
                assertTrue(main.modDescription.text.startsWith("Adds new guns and ammo to the game."))
                // The description arrives as HTML and is shown as styled text, so no tags remain.
                assertFalse(main.modDescription.text.contains("<b>"))
                main.downloadButton.performClick()
                idleFor(100)
                assertTrue(screen.at(R.id.downloadFragment))
            }
        } finally {
            server.stop()
        }
    }

    /**
     * This sends one down and one up event 100 ms apart at y=10, with no moves in between. Only
     * the x distance and its sign matter.
     */
    private fun swipe(view: View, fromX: Float, toX: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 10f, 0))
    }

    @Test fun picturesBrowseByClickAndSwipe() {
        val server = startServer()
        try {
            Screen().use { screen ->
                val fragment = screen.toMain().fragment as MainFragment
                val main = fragment.getBinding()
                waitFor { ModRequestStore.modRequests.value != null }
                main.modImage.performClick()
                assertEquals(1, fragment.pictureIndex)
                waitFor { "/files/picture2.png" in server.paths }
                assertTrue(server.paths.toString(), "/files/picture2.png" in server.paths)
                // A swipe 150 px to the left steps forward, from 1 to 2.
                swipe(main.touchArea, 300f, 150f)
                assertEquals(2, fragment.pictureIndex)
                // A click on the last picture wraps to 0, so there are three pictures.
                main.modImage.performClick()
                assertEquals(0, fragment.pictureIndex)
                // A swipe 150 px to the right steps back and wraps from 0 to 2. The 10 px swipe
                // after it is too short to count.
                swipe(main.touchArea, 100f, 250f)
                assertEquals(2, fragment.pictureIndex)
                swipe(main.touchArea, 100f, 110f)
                assertEquals(2, fragment.pictureIndex)
                waitFor { "/files/picture3.png" in server.paths }
                assertTrue("/files/picture3.png" in server.paths)
            }
        } finally {
            server.stop()
        }
    }

    /**
     * No server is started here, so the add-on request fails. ModRequestStore still gets a
     * non-null value once the failure is handled.
     */
    @Test fun loadErrorShowsToastAndHidesTheDownloadButton() = Screen().use { screen ->
        val main = (screen.toMain().fragment as MainFragment).getBinding()
        waitFor { ModRequestStore.modRequests.value != null }
        assertEquals(screen.activity.getString(R.string.loading_error), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, main.downloadButton.visibility)
    }
}
