/*
 * Checks the rating dialog that the main screen shows. Zero stars keeps it open with a hint. Two
 * stars closes it with the low-star toast. Five stars opens the store page, and the later button
 * closes it. Every closing answer sets alreadyRated both in RatePrefs and in the appRate
 * preferences, and after that a new launch shows no dialog.
 */
package com.valbero.guns.mod

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.RatingBar
import app.ads.RatePrefs
import com.valbero.girl.mod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class RateDialogTest {
    @Before fun reset() = resetAppState()

    /**
     * This rates the latest dialog. The 100 ms idle lets the toast, the dismissal or the started
     * activity settle before the caller checks them.
     */
    private fun Screen.rateWith(stars: Float): AlertDialog {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = stars
        dialog.findViewById<Button>(R.id.rateButton).performClick()
        idleFor(100)
        return dialog
    }

    private fun assertSaved(activity: Context) {
        assertTrue(RatePrefs.alreadyRated)
        assertTrue(activity.getSharedPreferences("appRate", Context.MODE_PRIVATE).getBoolean("alreadyRated", false))
    }

    @Test fun noStarKeepsTheDialogLowRatingClosesItAndTheFlagKeepsItAway() {
        val dialog = Screen().use { screen ->
            val dialog = screen.toMain().rateWith(0f)
            assertTrue(dialog.isShowing)
            assertEquals(screen.activity.getString(R.string.rate_no_star), ShadowToast.getTextOfLatestToast())
            screen.rateWith(2f)
            assertFalse(dialog.isShowing)
            assertEquals(screen.activity.getString(R.string.rate_low_star), ShadowToast.getTextOfLatestToast())
            assertSaved(screen.activity)
            dialog
        }
        // Only the in-memory flag is cleared. The saved preference still holds, so the next launch
        // shows no new dialog and the latest dialog is still the old one.
        RatePrefs.alreadyRated = false
        Screen().use { screen ->
            screen.toMain()
            assertSame(dialog, ShadowDialog.getLatestDialog())
        }
    }

    @Test fun highRatingOpensTheStorePage() = Screen().use { screen ->
        assertFalse(screen.toMain().rateWith(5f).isShowing)
        val store = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store URI carries the app's package id.
        assertEquals("market://details?id=com.valbero.girl.mod", store.dataString)
        assertSaved(screen.activity)
    }

    @Test fun theOtherButtonCloses() = Screen().use { screen ->
        screen.toMain()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Later also counts as an answer: it closes the dialog and saves the flag.
        dialog.findViewById<Button>(R.id.laterButton).performClick()
        assertFalse(dialog.isShowing)
        assertSaved(screen.activity)
    }
}
