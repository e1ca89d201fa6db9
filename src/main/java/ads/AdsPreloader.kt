/*
 * Wraps AdHelper.loadAppOpenAd and drops the Boolean result its callback receives, so callers see
 * only completion.
 */
package ads

import android.content.Context
import app.ads.AdHelper

/** Loads the app-open ad during the splash. */
object AdsPreloader {
    /** Calls onDone once the load reports, whatever its outcome. */
    fun preload(context: Context, onDone: () -> Unit) {
        AdHelper.loadAppOpenAd(context) { onDone() }
    }
}
