package com.valbero.guns.mod

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.RadioButton
import app.ads.ModRequestStore
import com.google.android.gms.ads.d_2
import com.valbero.girl.mod.R
import com.valbero.guns.mod.fragments.DownloadFragment
import com.valbero.guns.mod.fragments.InstallFragment
import com.valbero.guns.mod.fragments.MainFragment
import com.valbero.guns.mod.network.ModFile
import com.valbero.guns.mod.network.ModFiles
import com.valbero.guns.mod.network.ModRequest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(AppTestRunner::class)
class DownloadInstallTest {
    /**
     * JUnit builds a new instance for every test method, so each test starts its own server.
     * stopServer stops it after the test, because the next instance starts on the same fixed port.
     */
    private val server = startServer()
    /**
     * This is recomputed on each use. The files are expected under Downloads/acmestudio, the same
     * folder that the chooser URI's path ends with.
     */
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "acmestudio")

    @Before fun reset() = resetAppState()

    @After fun stopServer() = server.stop()

    /** The download screen, reached from the main screen; files replaces the add-on's own. */
    private fun Screen.toDownload(vararg files: ModFile): DownloadFragment {
        toMain()
        // The mod below is copied from the loaded request, so this must wait until the main
        // screen's load has put one in ModRequestStore.
        waitFor { ModRequestStore.modRequests.value != null }
        val mod = ModRequestStore.modRequests.value!!.mod!!
        // This keeps the rest of the loaded add-on and replaces only its file list. When no files
        // are passed, the server's own list stays.
        if (files.isNotEmpty()) ModRequestStore.modRequests.value = ModRequest(false, mod.copy(modFile = ModFiles(files.toList())))
        (fragment as MainFragment).getBinding().downloadButton.performClick()
        // This lets the navigation to the download screen settle before the cast below.
        idleFor(100)
        return fragment as DownloadFragment
    }

    @Test fun downloadThenInstallCheckAndActivate() = Screen().use { screen ->
        val download = screen.toDownload().getBinding()
        // The first two radio buttons must carry exactly these two texts from the server's file
        // list, in this order.
        assertEquals(listOf("Version 1.20", "Version 1.19"), (0..1).map { (download.downloadFiles.getChildAt(it) as RadioButton).text })
        // RadioGroup.check takes a view id, not a position, so this relies on the ids that the
        // download screen gives its buttons.
        download.downloadFiles.check(1)
        download.downloadBtn.performClick()
        assertEquals(View.GONE, download.downloadBtn.visibility)
        assertEquals(View.VISIBLE, download.downloadProgressBar.visibility)
        // The screen moves on to install only once the download has finished.
        waitFor { screen.at(R.id.installFragment) }
        idleFor(100)
        assertEquals("100%", download.downloadProgressText.text.toString())
        // The saved file must match, byte for byte, the file that the server sends, and it is
        // stored under its ModFile name.
        assertArrayEquals(File("stubs/server/data/files/guns-v2.mcaddon").readBytes(), File(folder, "guns-v2.mcaddon").readBytes())
        // A .nomedia file keeps the folder's contents out of the device's media scan.
        assertTrue(File(folder, ".nomedia").exists())

        val fragment = screen.fragment as InstallFragment
        val install = fragment.getBinding()
        assertTrue(install.containerBanner.getChildAt(0) is d_2)
        assertEquals(View.VISIBLE, install.nextBtn.visibility)
        install.nextBtn.performClick()
        assertEquals(View.VISIBLE, install.installProgressBar.visibility)
        // Install progress follows the main looper's clock, which only idleFor advances here. 23.5
        // s of looper time is enough to reach 100%.
        idleFor(23_500)
        assertEquals("100%", install.installProgressText.text.toString())
        assertEquals(screen.activity.getString(R.string.check), install.nextBtn.text)
        install.nextBtn.performClick()
        // The check step is also timed on the looper. After 17.5 s it has finished and offers
        // activate.
        idleFor(17_500)
        assertEquals(screen.activity.getString(R.string.activate), install.nextBtn.text)
        assertEquals(View.VISIBLE, install.doneImg.visibility)
        // Activate sends the saved file to that package through a chooser, as a content URI under
        // the app's provider authority.
        install.nextBtn.performClick()
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val open = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.mojang.minecraftpe", open.`package`)
        assertEquals("com.acmestudio.girl.mod.provider", open.data!!.authority)
        assertTrue(open.data!!.path!!.endsWith("/Download/acmestudio/guns-v2.mcaddon"))
    }

    @Test fun failedOrUnsafeDownloadRestoresTheScreen() = Screen().use { screen ->
        val error = screen.activity.getString(R.string.loading_error)
        // The first file does not exist on the server. The second file's name starts with ../,
        // which would resolve to the parent of the download folder.
        val download = screen.toDownload(
            ModFile("missing.mcaddon", "Missing", "http://127.0.0.1:18467/files/missing.mcaddon"),
            ModFile("../escape.mcaddon", "Escape", "http://127.0.0.1:18467/files/guns-v1.mcaddon")
        ).getBinding()
        download.downloadBtn.performClick()
        // The failed request ends on another thread, so this waits until the error has been
        // handled and the button is back.
        waitFor { download.downloadBtn.visibility == View.VISIBLE }
        // After a failure the bar is INVISIBLE, not GONE, and the screen stays on the download
        // step.
        assertEquals(View.INVISIBLE, download.downloadProgressBar.visibility)
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertTrue(screen.at(R.id.downloadFragment))
        ShadowToast.reset()
        download.downloadFiles.check(1)
        download.downloadBtn.performClick()
        // No wait is needed here: the unsafe name is refused before any request is made, so the
        // button is back at once.
        assertEquals(View.VISIBLE, download.downloadBtn.visibility)
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        // Nothing is written outside the folder, and the next line shows the server never received
        // the request.
        assertFalse(File(folder.parentFile, "escape.mcaddon").exists())
        assertFalse("/files/guns-v1.mcaddon" in server.paths)
    }

    @Test fun leavingTheScreenCancelsTheRunningDownload() {
        // a server that sends the headers and the first bytes, then stalls
        val stalled = ServerSocket(0)
        thread(isDaemon = true) {
            stalled.accept().use { socket ->
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".toByteArray() + ByteArray(1000))
                socket.getOutputStream().flush()
                // This holds the connection open until the client closes it. runCatching swallows
                // the read error, so the daemon thread ends quietly.
                runCatching { socket.getInputStream().readAllBytes() }
            }
        }
        Screen().use { screen ->
            val download = screen.toDownload(ModFile("slow.mcaddon", "Slow", "http://127.0.0.1:${stalled.localPort}/slow")).getBinding()
            download.downloadBtn.performClick()
            // While incomplete, the download is written to the name plus .temp.
            val temp = File(folder, "slow.mcaddon.temp")
            waitFor { download.downloadProgressText.text.isNotEmpty() }
            assertEquals("1%", download.downloadProgressText.text.toString())
            assertTrue(temp.exists())
            download.closeBtn.performClick()
            // Closing the screen must cancel the download and delete its partial file. The
            // deletion can happen off the main thread, so the test waits for it.
            waitFor { !temp.exists() }
            assertTrue(screen.at(R.id.mainFragment))
            assertFalse(temp.exists())
            assertTrue(f2.b_2.a().a.isEmpty())
        }
        stalled.close()
    }
}
