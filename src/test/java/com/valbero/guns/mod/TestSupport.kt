package com.valbero.guns.mod

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Advances the main looper in 50 ms steps (letting other threads run) until cond holds. */
fun waitFor(timeoutMs: Long = 15_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}
