/*
 * Splash screen that plays a timed intro animation, starts ad preloading, then requests an
 * interstitial and moves to the guide screen. The view binding is built lazily on first use and
 * then reused. A coroutine launched in onCreateView drives the sequence. loadInterstitial sends
 * both the cached-ad path and the fresh-load path through navigateToGuide, which pops the splash
 * before navigating.
 */
package com.valbero.guns.mod.fragments

import app.ads.AdManager
import ads.AdsPreloader
import app.ads.InterstitialLoadCallback
import app.ui.LaunchLoadingCoroutine
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.findNavController
import anim.fadeIn
import anim.slideIn
import com.valbero.girl.mod.R
import databinding.FragmentSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {

    /**
     * Set to true by the preload completion callback.
     */
    var splashDone = false
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Inflates without a parent and looks up each child in turn. missingId always holds the id
     * currently being looked up, so when splashAppName is absent the exception names
     * R.id.splashAppName.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_splash, null, false)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.guideline2
        val guideline: Guideline? = ViewBindings.findChildViewById(view, R.id.guideline2)
        if (guideline != null) {
            missingId = R.id.loadingPercentTv
            val loadingPercentTv: TextView? = ViewBindings.findChildViewById(view, R.id.loadingPercentTv)
            if (loadingPercentTv != null) {
                missingId = R.id.splashAppName
                val splashAppName: TextView? = ViewBindings.findChildViewById(view, R.id.splashAppName)
                if (splashAppName != null) {
                    missingId = R.id.splashIcon
                    val splashIcon: CardView? = ViewBindings.findChildViewById(view, R.id.splashIcon)
                    if (splashIcon != null) {
                        missingId = R.id.textView
                        val textView: TextView? = ViewBindings.findChildViewById(view, R.id.textView)
                        if (textView != null) {
                            return@lazy FragmentSplashBinding(
                                view as ConstraintLayout,
                                guideline,
                                loadingPercentTv,
                                splashAppName,
                                splashIcon,
                                textView
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Timeline: the app name slides in from -200 over 2000 ms; after a 1900 ms wait the icon
        // appears and fades in over 1500 ms; after another 1400 ms, preloading starts and the text
        // view is shown.
        lifecycleScope.launch {
            binding.splashAppName.slideIn(2000L, -200f)
            delay(1900L)
            binding.splashIcon.visibility = View.VISIBLE
            binding.splashIcon.fadeIn(1500L)
            delay(1400L)
            AdsPreloader.preload(requireContext()) { splashDone = true }
            binding.textView.visibility = View.VISIBLE
            // Launched on lifecycleScope itself rather than as a child of the outer coroutine, so
            // it runs as a separate job that calls loadInterstitial and then
            // LaunchLoadingCoroutine.
            lifecycleScope.launch {
                loadInterstitial(this@SplashFragment)
                LaunchLoadingCoroutine(this@SplashFragment)
            }
        }
        return binding.root
    }

    companion object Loader {
        @JvmStatic
        fun loadInterstitial(fragment: SplashFragment) {
            val context = fragment.requireContext()
            // The Boolean is ignored, so every invocation navigates, whatever value the callback
            // passes.
            val adLoaded: (Boolean) -> Unit = { fragment.navigateToGuide() }
            // An interstitial that is already cached skips loading and navigates at once.
            if (AdManager.interstitialAd != null) {
                adLoaded(true)
            } else {
                w2.a_2.a(
                    context,
                    context.getString(R.string.google_interestial_key),
                    AdManager.createAdRequest(),
                    InterstitialLoadCallback(adLoaded)
                )
            }
        }
    }

    fun navigateToGuide() {
        // Guards findNavController, which needs the fragment to be attached. A callback that
        // arrives after removal does nothing.
        if (isAdded) {
            // Popping first keeps the splash from staying on the back stack beneath the guide
            // screen.
            findNavController().popBackStack()
            findNavController().navigate(R.id.guideFragment)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
