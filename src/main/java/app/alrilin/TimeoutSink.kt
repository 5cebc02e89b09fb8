/*
 * Wraps a Sink so that each write, flush and close runs inside an AsyncTimeout enter/exit window.
 * If the call fails with an IOException and exit reports a timeout, the error becomes the
 * timeout's exception. If the call succeeds but the timeout fired, a timeout exception is thrown
 * afterwards. write splits large writes into chunks, each with its own window.
 */
package app.alrilin

import java.io.IOException

internal class TimeoutSink(private val asyncTimeout: AsyncTimeout, private val sink: Sink) : Sink {
    override fun timeout(): Timeout = asyncTimeout

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)

        var remaining = byteCount
        // Count how many bytes to write. This loop guarantees we split on a segment boundary.
        while (remaining > 0L) {
            var toWrite = 0L
            var s = source.head!!
            while (toWrite < 65536L) {
                val segmentSize = (s.limit - s.pos).toLong()
                toWrite += segmentSize
                if (toWrite >= remaining) {
                    toWrite = remaining
                    break
                }
                s = s.next!!
            }

            // Emit one write. Only this section is subject to the timeout.
            var throwOnTimeout = false
            asyncTimeout.enter()
            try {
                sink.write(source, toWrite)
                // Set only after a normal return, so the finally block throws a timeout only for
                // calls that completed; on the catch path it stays false.
                throwOnTimeout = true
            } catch (e: IOException) {
                throw if (!asyncTimeout.exit()) e else asyncTimeout.newTimeoutException(e)
            } finally {
                val timedOut = asyncTimeout.exit()
                if (timedOut && throwOnTimeout) throw asyncTimeout.newTimeoutException(null)
            }
            remaining -= toWrite
        }
    }

    override fun flush() {
        var throwOnTimeout = false
        asyncTimeout.enter()
        try {
            sink.flush()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (!asyncTimeout.exit()) e else asyncTimeout.newTimeoutException(e)
        } finally {
            val timedOut = asyncTimeout.exit()
            if (timedOut && throwOnTimeout) throw asyncTimeout.newTimeoutException(null)
        }
    }

    override fun close() {
        var throwOnTimeout = false
        asyncTimeout.enter()
        try {
            sink.close()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (!asyncTimeout.exit()) e else asyncTimeout.newTimeoutException(e)
        } finally {
            val timedOut = asyncTimeout.exit()
            if (timedOut && throwOnTimeout) throw asyncTimeout.newTimeoutException(null)
        }
    }

    override fun toString(): String {
        return "AsyncTimeout.sink($sink)"
    }
}
