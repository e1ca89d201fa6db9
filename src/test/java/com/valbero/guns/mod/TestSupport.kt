/*
 * Shared helpers for the Robolectric tests. waitFor and idleFor step the paused main looper,
 * startServer runs the local file server, resetAppState clears the app's static state before each
 * test, and Screen launches MainActivity and reads its navigation state. Tests call resetAppState
 * first, then open a Screen and close it when done.
 */
package com.valbero.guns.mod

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdManager
import app.ads.AppState
import app.ads.ModRequestStore
import com.google.android.gms.ads.MobileAdsStandIn
import com.valbero.girl.mod.R
import com.squareup.picasso.Picasso
import com.valbero.guns.mod.fragments.GuideFragment
import modserver.ModServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** Advances the main looper in 50 ms steps (letting other threads run) until cond holds. */
fun waitFor(timeoutMs: Long = 15_000, cond: () -> Boolean) {
    // The timeout is real time, not looper time. On a timeout this returns without failing, so
    // callers assert afterwards.
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}

fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The add-on server stub on the port that mod_url names. */
fun startServer(dataDir: File = File("stubs/server/data")): ModServer = ModServer.start(ModServer.PORT, dataDir)

/** Static state of the app outlives a test in Robolectric's sandbox: start each test from a fresh app. */
fun resetAppState() {
    // frames advance the clock only with idleFor, so timed screens can be watched step by step
    ShadowChoreographer.setPaused(true)
    ModRequestStore.modRequests.value = null
    AppState.modFile = null
    AdManager.interstitialAd = null
    AdManager.appOpenAd = null
    AdManager.isShowingAd = false
    // Failure flags set by one test must not carry over into the next.
    MobileAdsStandIn.failLoads = false
    MobileAdsStandIn.failShows = false
    // Picasso's process-wide instance runs on a background looper that the last test's sandbox quit
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
}

/** MainActivity as the launcher starts it; close() destroys it, so its screens stop observing. */
class Screen : AutoCloseable {
    /**
     * setup() takes the activity through create, start and resume to visible, so the start
     * destination is already showing.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    val nav get() = host.navController
    /**
     * This is the fragment of the current destination. The !! fails when no fragment is set.
     */
    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    fun at(id: Int) = nav.currentDestination?.id == id

    /**
     * The splash hands over to the guide on its own, after its timed steps. The 20 s limit covers
     * them.
     */
    fun toGuide() = apply { waitFor(20_000) { at(R.id.guideFragment) } }

    /** Through the guide's pages to the main screen. */
    fun toMain() = apply {
        toGuide()
        val next = (fragment as GuideFragment).getBinding().nextBtn
        // Each press moves one page forward, and the press on the last page leaves the guide.
        while (at(R.id.guideFragment)) next.performClick()
        idleFor(100)
    }

    override fun close() = controller.close()
}
