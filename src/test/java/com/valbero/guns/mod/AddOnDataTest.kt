/*
 * Robolectric tests of what app start publishes to ModRequestStore.modRequests. publishedOnStart
 * opens a Screen, waits for the first non-null value, returns it and closes the Screen through
 * use. One test checks a served add-on's fields and the first path the server received. The other
 * test checks the error value for a server with no add-ons and for no server at all.
 */
package com.valbero.guns.mod

import app.ads.ModRequestStore
import com.valbero.guns.mod.network.ModRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Files

@RunWith(AppTestRunner::class)
class AddOnDataTest {
    @Before fun reset() = resetAppState()

    private fun publishedOnStart(): ModRequest = Screen().use {
        waitFor { ModRequestStore.modRequests.value != null }
        ModRequestStore.modRequests.value!!
    }

    @Test fun startPublishesTheAddOn() {
        val server = startServer()
        try {
            val request = publishedOnStart()
            assertFalse(request.error)
            val mod = request.mod!!
            assertEquals("/mods/1042", server.paths[0])
            assertEquals("Guns Add-on", mod.title.text)
            assertTrue(mod.content.text.contains("<b>new guns</b>"))
            assertEquals("http://127.0.0.1:18467/files/picture1.png", mod.image)
            assertEquals(2, mod.gallery.size)
            assertEquals(listOf("guns-v1.mcaddon", "guns-v2.mcaddon"), mod.modFile.files.map { it.name })
        } finally {
            server.stop()
        }
    }

    @Test fun unknownIdOrServerDownPublishesAnError() {
        // An empty temp directory gives the server nothing to serve.
        val server = startServer(Files.createTempDirectory("no-add-ons").toFile())
        try {
            assertEquals(ModRequest(true, null), publishedOnStart())
        } finally {
            server.stop()
        }
        // The state is reset again after the server stops, so this start finds no server.
        resetAppState()
        assertTrue(publishedOnStart().error)
    }
}
