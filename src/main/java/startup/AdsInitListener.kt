/*
 * As a Kotlin object, one instance is reused as the completion callback, and a does nothing
 * whatever status it gets.
 */
package startup

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Called by the ads SDK once its start-up completes. Nothing reads the status. */
object AdsInitListener : OnInitializationCompleteListener {
    override fun a(status: InitializationStatus?) {}
}
