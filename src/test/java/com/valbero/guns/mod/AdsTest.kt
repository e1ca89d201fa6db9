/*
 * Robolectric tests of AdManager and AdHelper whose state lives in statics. Before each test,
 * reset clears AdManager's fields, MobileAdsStandIn's failure switches and StartAppAd.shownCount.
 * idle runs posted main-looper work. startApp reruns App.onCreate as a named process to see which
 * SDKs start, and the other tests drive the interstitial, app-open and banner paths.
 */
package com.valbero.guns.mod

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.Looper
import android.os.Process
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdHelper
import app.ads.AdManager
import com.google.android.gms.ads.MobileAdsStandIn
import com.google.android.gms.internal.ads.c7_2
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(AppTestRunner::class)
class AdsTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Statics survive between tests in one sandbox, so each test begins with no ads, no show in
     * progress and no init.
     */
    @Before fun reset() {
        AdManager.interstitialAd = null
        AdManager.appOpenAd = null
        AdManager.lastOpenAdTime = 0
        AdManager.isShowingAd = false
        AdManager.initDone = false
        MobileAdsStandIn.failLoads = false
        MobileAdsStandIn.failShows = false
        StartAppAd.shownCount = 0
    }

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).create().get()
    /**
     * idleFor runs the main-looper tasks due within the next 1100 ms of the shadow clock, which
     * lets posted loads and callbacks finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /** Runs App.onCreate again as in the named process, the ad SDKs' statics reset; idles. */
    private fun startApp(process: String): c7_2 {
        // The process list makes the current pid report the given name, which App.onCreate acts
        // on, as otherProcessOnlyActivatesMetrics shows.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setProcesses(listOf(RunningAppProcessInfo(process, Process.myPid(), null)))
        // Clears the start-up statics left by an earlier start, so onCreate initialises again.
        StartAppSDK.initialized = false
        ReflectionHelpers.setStaticField(c7_2::class.java, "instance", null)
        (app as App).onCreate()
        idle()
        return c7_2.a()
    }

    @Test fun appStartsAdsAndShowsAppOpenOnForeground() {
        // ProcessLifecycleOwner and androidx.startup's AppInitializer outlive a test (with the
        // observers and started activities of earlier tests): reset it and attach it to this App.
        val plo = ProcessLifecycleOwner.get()
        // A fresh registry and reset counters return ProcessLifecycleOwner to its initial state
        // before ProcessLifecycleInitializer attaches it to app.
        ReflectionHelpers.setField(plo, "registry", LifecycleRegistry(plo))
        for ((f, v) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true))
            ReflectionHelpers.setField(plo, f, v)
        ProcessLifecycleInitializer().create(app)
        val sm = startApp(app.packageName)
        assertTrue(sm.e && sm.a.isEmpty() && StartAppSDK.initialized)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        // showAppOpen with no fresh ad: false -> no interstitial either -> StartApp
        assertEquals(1, StartAppAd.shownCount)
        // Taking the activity down lets ProcessLifecycleOwner's delayed pause and stop run inside
        // idle's window.
        c.pause().stop().destroy()
        idle()
    }

    @Test fun otherProcessOnlyActivatesMetrics() {
        // The singleton is saved and restored, so later tests see the same instance as before.
        val saved = c7_2.a()
        val sm = startApp(app.packageName + ":metrics")
        assertFalse(StartAppSDK.initialized || sm.d || sm.e || sm.c != null)
        ReflectionHelpers.setStaticField(c7_2::class.java, "instance", saved)
    }

    @Test fun appOpenFreshness() {
        AdManager.appOpenAd = q2.a_2()
        AdManager.lastOpenAdTime = System.currentTimeMillis()
        assertTrue(AdManager.isAppOpenAdFresh())
        // 4 * 3600_000 ms is four hours; moving the load time back by that much makes the ad
        // stale.
        AdManager.lastOpenAdTime -= 4 * 3600_000
        assertFalse(AdManager.isAppOpenAdFresh())
        MobileAdsStandIn.failLoads = true
        var loaded: Boolean? = null
        AdHelper.loadAppOpenAd(app) { loaded = it }
        idle()
        assertEquals(false, loaded)
        assertFalse(AdManager.isAppOpenAdFresh())
        assertNull(AdManager.appOpenAd)
    }

    @Test fun initAdsActsOnEveryOtherCall() {
        val a = activity()
        val shown = (1..3).map { AdManager.initAds(a); StartAppAd.shownCount }
        // Calls 1 and 3 show an ad and call 2 does not, so shownCount goes 1, 1, 2.
        assertEquals(listOf(1, 1, 2), shown)
    }

    @Test fun showInterstitial() {
        val a = activity()
        val results = mutableListOf<Boolean>()
        val cb: (Boolean) -> Unit = { results += it }
        AdManager.showInterstitial(a, cb) // nothing loaded: false, load started
        assertEquals(listOf(false), results)
        idle()
        val first = AdManager.interstitialAd
        assertNotNull(first)
        AdManager.showInterstitial(a, cb) // shown, dismissed, reloaded
        assertEquals(listOf(false, true), results)
        // After dismissal nothing is showing, and the shown ad stays cleared until the reload
        // completes.
        assertFalse(AdManager.isShowingAd)
        assertNull(AdManager.interstitialAd)
        idle()
        assertNotNull(AdManager.interstitialAd)
        assertNotSame(first, AdManager.interstitialAd)
        MobileAdsStandIn.failShows = true
        AdManager.showInterstitial(a, cb) // fails to show: StartApp fallback
        assertEquals(listOf(false, true, true), results)
        assertEquals(1, StartAppAd.shownCount)
    }

    /**
     * With no ad, the call reports false at once and starts a load, which leaves a fresh ad after
     * idle.
     */
    @Test fun showAppOpenWithoutFreshAd() {
        val a = activity()
        val results = mutableListOf<Boolean>()
        AdManager.showAppOpen(a) { results += it }
        assertEquals(listOf(false), results)
        idle()
        assertTrue(AdManager.isAppOpenAdFresh())
    }

    @Test fun bannerSize() {
        // Each qualifier sets the screen size in dp, and in every case the expected banner width
        // equals the screen width.
        val sizes = listOf("w360dp-h640dp", "w360dp-h300dp", "w700dp-h1280dp").map {
            RuntimeEnvironment.setQualifiers(it)
            val frame = FrameLayout(app)
            AdHelper.addBanner(activity(), frame)
            // Global layout is dispatched by hand because adSize is read only after such a pass.
            frame.viewTreeObserver.dispatchOnGlobalLayout()
            val size = (frame.getChildAt(0) as com.google.android.gms.ads.d_2).adSize
            "${size.width}x${size.height}"
        }
        assertEquals(listOf("360x56", "360x50", "700x87"), sizes)
    }
}
