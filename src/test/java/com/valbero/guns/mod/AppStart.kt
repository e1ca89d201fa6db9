/*
 * Runs MainActivity against a local ModServer serving the stub data until navigation reaches the
 * guide destination. It then prints that destination's entry name and every visible text on the
 * screen. It asserts nothing beyond the wait.
 */
package com.valbero.guns.mod

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.valbero.girl.mod.R
import modserver.ModServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File

/** The start: runs the app in Robolectric until the splash hands over to the guide, and prints the screen. */
@RunWith(AppTestRunner::class)
class AppStart {
    @Test fun start() {
        val server = ModServer.start(ModServer.PORT, File("stubs/server/data"))
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
            waitFor(20_000) { nav.currentDestination?.id == R.id.guideFragment }
            println("screen: " + activity.resources.getResourceEntryName(nav.currentDestination!!.id))
            printTexts(activity.window.decorView)
        } finally {
            // Runs even when the wait fails, so the fixed port is freed for later tests.
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        // isShown is true only when the view and all its ancestors are visible and attached;
        // Buttons are TextViews too, so their labels print as well.
        if (view is TextView && view.isShown) {
            println("  " + (if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id) + ": ") + view.text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
