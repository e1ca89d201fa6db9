/*
 * Unit tests for helpers in app.net and app.collect: a script-tag reader fed AMF0 bytes that the
 * encoder below builds, collection-to-array conversion, a log formatter, a set of known codes,
 * providers that refuse null, a Parcelable creator and an exception's constructors. The encoder
 * writes the AMF0 type markers: 0 number, 1 boolean, 2 string, 3 object, 5 null, 8 ECMA array, 9
 * object end, 10 strict array, 11 date.
 */
package com.valbero.guns.mod

import android.os.Parcel
import app.collect.emptyArray
import app.collect.toArray
import app.collect.toArrayInto
import app.net.*
import com.google.android.gms.internal.ads.lp
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.Date

/** The library pieces in app.net and app.collect. */
@RunWith(AppTestRunner::class)
class NetLibraryTest {
    /**
     * A map wrapped in Ecma is written as an ECMA array (marker 8, with a count), not as a plain
     * object (marker 3).
     */
    class Ecma(val m: Map<String, Any?>)
    /**
     * Its class and method names must show up in the log prefix that volleyLog checks.
     */
    class Caller { fun load() = VolleyLog.d("n=%d", 5) }

    /**
     * An AMF string body is a 16-bit length followed by the bytes. writeBytes keeps only the low
     * byte of each char, so keys must be ASCII.
     */
    private fun DataOutputStream.key(s: String) { writeShort(s.length); writeBytes(s) }
    /**
     * Int or Long values fall through to the null marker, so numbers must be given as Double.
     * Objects and ECMA arrays end with an empty key and marker 9.
     */
    private fun DataOutputStream.amf(x: Any?) {
        when (x) {
            is Double -> { writeByte(0); writeDouble(x) }
            is Boolean -> { writeByte(1); writeBoolean(x) }
            is String -> { writeByte(2); key(x) }
            is Ecma -> { writeByte(8); writeInt(x.m.size); x.m.forEach { key(it.key); amf(it.value) }; key(""); writeByte(9) }
            is Map<*, *> -> { writeByte(3); x.forEach { key(it.key as String); amf(it.value) }; key(""); writeByte(9) }
            is List<*> -> { writeByte(10); writeInt(x.size); x.forEach { amf(it) } }
            is Date -> { writeByte(11); writeDouble(x.time.toDouble()); writeShort(0) }
            else -> writeByte(5) // AMF null
        }
    }
    /**
     * The encoded values are concatenated into one buffer, which the reader consumes in order.
     */
    private fun data(vararg xs: Any?) =
        ByteReader(ByteArrayOutputStream().also { b -> DataOutputStream(b).run { xs.forEach { amf(it) } } }.toByteArray())

    /**
     * The claimed size is n, while the iterator yields e. This lets toArray be tested when the
     * size and the iteration disagree.
     */
    private fun coll(n: Int, vararg e: Any?): Collection<Any?> = object : AbstractCollection<Any?>() {
        override val size = n
        override fun iterator() = e.iterator()
    }

    /**
     * An executor left by an earlier test is kept, and one is installed only when there is none.
     * The providers test reads and restores this field.
     */
    @Before fun reset() { ExecutorPool.background = ExecutorPool.background ?: BackgroundExecutor() }

    @Test fun scriptTagMetadata() {
        val r = ScriptTagPayloadReader()
        fun check(d: Long, t: List<Long>, p: List<Long>) {
            assertEquals(d, r.durationUs); assertEquals(t, r.keyframeTimesUs.toList()); assertEquals(p, r.keyframePositions.toList())
        }
        val kf = mapOf("times" to listOf(0.0, 1.5), "filepositions" to listOf(9.0, 99.0, 999.0))
        assertFalse(r.i(data("onMetaData", Ecma(mapOf("duration" to 12.5, "keyframes" to kf))), 0))
        // A duration of 12.5 s becomes 12 500 000 µs, and the times 0 and 1.5 s become 0 and 1 500
        // 000. The positions are cut to the two entries that have times, so 999 is dropped.
        check(12_500_000, listOf(0, 1_500_000), listOf(9, 99))
        // another tag, an object instead of an ECMA array, a first byte that is no string: no change
        r.i(data("onCuePoint", Ecma(mapOf("duration" to 1.0, "keyframes" to kf))), 0)
        r.i(data("onMetaData", mapOf("duration" to 1.0)), 0)
        r.i(data(1.0, "onMetaData"), 0)
        check(12_500_000, listOf(0, 1_500_000), listOf(9, 99))
        // a negative duration is ignored; one non-numeric keyframe drops the index
        val bad = mapOf("times" to listOf(0.0, "x"), "filepositions" to listOf(1.0, 2.0))
        r.i(data("onMetaData", Ecma(mapOf("duration" to -1.0, "keyframes" to bad))), 0)
        // The lists become empty rather than keeping their old values, while the earlier duration
        // of 12.5 s stays.
        check(12_500_000, listOf(), listOf())
    }

    @Test fun amfValues() {
        // the date's two trailing bytes are skipped, or the values after it would be misread
        val d = data(1.5, true, false, "hi", mapOf("a" to 2.0, "n" to null), listOf(1.0, null, "x"), Date(1234), null,
            Ecma(mapOf("b" to "c", "n" to null)))
        // Nulls inside an object, an ECMA array or a list are dropped: {a:2, n:null} reads back as
        // {a:2} and [1, null, "x"] as [1, "x"]. A top-level null stays null.
        val want = listOf(1.5, true, false, "hi", mapOf("a" to 2.0), listOf(1.0, "x"), Date(1234), null, mapOf("b" to "c"))
        // Each read first takes the marker byte, then the value's body from the same shared
        // position, so one misread would shift every later value.
        assertEquals(want, want.map { ScriptTagPayloadReader.readAmfValue(d, d.readUnsignedByte()) })
    }

    @Test fun collectionArrays() {
        // An empty iteration gives the shared emptyArray, even when the size claims 2.
        assertSame(emptyArray, coll(0).toArray())
        assertSame(emptyArray, coll(2).toArray())
        // The size claims 3 but only two elements come, so the result is trimmed to 2. In the next
        // case the size claims 1, yet all four elements fit.
        assertArrayEquals(arrayOf(1, 2), coll(3, 1, 2).toArray())
        assertArrayEquals(arrayOf(1, 2, 3, 4), coll(1, 1, 2, 3, 4).toArray())
        val a = arrayOf<Any?>(7, 7, 7, 7)
        // A big enough target is filled in place. The slot after the last element is set to null,
        // and the slots after that keep 7.
        assertSame(a, coll(2, 1, 2).toArrayInto(a))
        assertArrayEquals(arrayOf(1, 2, null, 7), a)
        assertNull(coll(0).toArrayInto(a)[0])
        @Suppress("UNCHECKED_CAST")
        val s = coll(2, "a", "b", "c").toArrayInto(arrayOfNulls<String>(1) as Array<Any?>)
        assertArrayEquals(arrayOf("a", "b", "c"), s)
        assertEquals(String::class.java, s.javaClass.componentType)
    }

    @Test fun volleyLog() {
        Caller().load()
        // The message is prefixed with the thread id in brackets and the caller's simple class and
        // method names.
        assertEquals("[${Thread.currentThread().id}] Caller.load: n=5", ShadowLog.getLogsForTag("Volley").last().msg)
    }

    @Test fun knownCodes() {
        // In the range -1 to 1001, only 0, 1, 2 and 1000 count as known.
        assertEquals(listOf(0, 1, 2, 1000), (-1..1001).filter { KnownCodeVerifier.INSTANCE.isKnownCode(it) })
    }

    @Test fun providers() {
        val msg = "Cannot return null from a non-@Nullable @Provides method"
        val m = lp(null, null)
        val cp = ConfigProvider(m)
        val c = ModuleConfig()
        m.c = c
        // Both get and configuration return whatever m.c holds, cast to ModuleConfig.
        assertSame(c, cp.get())
        assertSame(c, cp.configuration())
        m.c = null
        assertEquals(msg, assertThrows(NullPointerException::class.java) { cp.get() }.message)
        assertEquals(msg, assertThrows(NullPointerException::class.java) { cp.configuration() }.message)
        m.c = "x"
        assertThrows(ClassCastException::class.java) { cp.get() }

        val bg = ExecutorPool.background
        // The runner's executor is read from ExecutorPool.background when get is called.
        val t = TaskRunnerFactory(null, TaskSourceFactory()).get() as TaskRunner
        assertSame(bg, t.executor)
        assertNotNull(t.source)
        assertThrows(ClassCastException::class.java) { TaskRunnerFactory(null, Provider { TaskSource() }).get() }
        // With no background executor, get throws the same null message. The finally block
        // restores the executor for the other tests.
        ExecutorPool.background = null
        try {
            assertEquals(msg, assertThrows(NullPointerException::class.java) { TaskRunnerFactory(null, TaskSourceFactory()).get() }.message)
        } finally {
            ExecutorPool.background = bg
        }
    }

    @Test fun parcelCreator() {
        val p = Parcel.obtain()
        try {
            p.writeParcelable(ParcelRecord(p), 0)
            p.setDataPosition(0)
            assertTrue(p.readParcelable(javaClass.classLoader, ParcelRecord::class.java) is ParcelRecord)
            // Reading stops exactly where writing ended, so the record's write and read consume
            // the same bytes.
            assertEquals(p.dataSize(), p.dataPosition())
        } finally {
            p.recycle()
        }
        // newArray gives a ParcelRecord array of the requested length, not an Object array.
        val a = ParcelRecord.CREATOR.newArray(2)
        assertEquals(2, a.size)
        assertEquals(ParcelRecord::class.java, a.javaClass.componentType)
    }

    @Test fun requestException() {
        val io = IOException("io")
        val s = RequestSpec()
        RequestException("m", s).run { assertEquals("m", message); assertNull(cause) }
        // A cause-only exception takes the cause's toString as its message, as
        // Throwable(Throwable) does.
        RequestException(io, s).run { assertEquals(io.toString(), message); assertSame(io, cause) }
        RequestException("m", io, s).run { assertEquals("m", message); assertSame(io, cause) }
    }
}
