/*
 * Counts the splash percent label from 0% to 100% in 101 steps of 78 ms, about 7.9 seconds.
 */
package app.ui

import app.ads.AdManager
import com.valbero.guns.mod.fragments.SplashFragment

suspend fun LaunchLoadingCoroutine(fragment: SplashFragment) {
    for (i in 0..100) {
        kotlinx.coroutines.delay(78)
        val fullProgress = i

        fragment.binding.loadingPercentTv.text = "$fullProgress%"
    }
    // Only when splashDone is still false does it show the start ad and then navigate to the
    // guide.
    if (!fragment.splashDone) {
        AdManager.showStartAppAd(fragment.requireContext())
        fragment.navigateToGuide()
    }
}
