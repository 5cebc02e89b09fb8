/*
 * Tests AsyncTimeout wrapped around a Sink or Source. FakeSink and an inline Source sleep, fail or
 * record what they receive, and a short deadline shows how the wrapper behaves. It may split
 * writes, report a timeout, keep the inner failure as its cause, or pass failures through
 * untouched when no timeout is set. The last test checks the bounds of checkOffsetAndCount.
 */
package app.alrilin

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class TimeoutTest {
    /**
     * Sleeps first, then throws the failure if one is given; otherwise it records the count and
     * takes that many bytes from the source buffer.
     */
    private class FakeSink(val delayMs: Long = 0, val failure: IOException? = null) : Sink {
        val writes = mutableListOf<Long>()
        var received = ByteArray(0)
        override fun write(source: Buffer, byteCount: Long) {
            Thread.sleep(delayMs)
            failure?.let { throw it }
            writes += byteCount
            received += source.readByteArray(byteCount)
        }
        override fun flush() {}
        override fun timeout() = Timeout()
        override fun close() {}
    }

    private fun timed(ms: Long) = AsyncTimeout().apply { timeout(ms, TimeUnit.MILLISECONDS) }

    private fun bytes(n: Int) = ByteArray(n) { it.toByte() }

    @Test fun writeIsSplitOnSegmentsIntoTimedChunks() {
        val inner = FakeSink()
        val data = bytes(100_000)
        timed(1000).sink(inner).write(Buffer().write(data), 100_000)
        // The 100,000 bytes reach the inner sink as one 65,536-byte chunk followed by the 34,464
        // bytes left.
        assertEquals(listOf(65_536L, 34_464L), inner.writes)
        assertArrayEquals(data, inner.received)
    }

    @Test fun timeoutOnSuccess() {
        val e = assertThrows(InterruptedIOException::class.java) {
            // The inner write succeeds after 300 ms, which is past the 50 ms deadline, so the
            // wrapper still throws.
            timed(50).sink(FakeSink(delayMs = 300)).write(Buffer().write(bytes(10)), 10)
        }
        assertEquals("timeout", e.message)
        assertNull(e.cause)
    }

    @Test fun timeoutOnFailure() {
        val cause = IOException("broken")
        val e = assertThrows(InterruptedIOException::class.java) {
            // A late inner failure becomes the cause of the timeout exception.
            timed(50).sink(FakeSink(300, cause)).write(Buffer().write(bytes(10)), 10)
        }
        assertSame(cause, e.cause)
    }

    @Test fun noTimeoutPassesFailureThrough() {
        val cause = IOException("broken")
        val e = assertThrows(IOException::class.java) {
            // With no timeout set, the inner IOException itself is thrown.
            AsyncTimeout().sink(FakeSink(failure = cause)).write(Buffer().write(bytes(10)), 10)
        }
        assertSame(cause, e)
    }

    @Test fun sourceReadAndCloseTimeOut() {
        val inner = object : Source {
            override fun read(sink: Buffer, byteCount: Long): Long {
                Thread.sleep(300)
                sink.write(bytes(byteCount.toInt()))
                return byteCount
            }
            override val timeout = Timeout()
            override fun close() {
                Thread.sleep(300)
            }
        }
        val source = timed(50).source(inner)
        assertThrows(InterruptedIOException::class.java) { source.read(Buffer(), 8) }
        assertThrows(InterruptedIOException::class.java) { source.close() }
    }

    @Test fun checkOffsetAndCountRefusesCountPastSize() {
        // Taking 10 as the size, offset 2 with count 8 ends exactly at 10 and passes. Count 9
        // reaches 11 and throws, and so does a negative offset.
        checkOffsetAndCount(10, 2, 8)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { checkOffsetAndCount(10, 2, 9) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { checkOffsetAndCount(10, -1, 1) }
    }
}
