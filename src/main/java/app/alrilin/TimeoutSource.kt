/*
 * Wraps a Source so that each read and close runs inside an AsyncTimeout enter/exit window. An
 * IOException becomes a timeout exception when exit reports a timeout. A normal result is replaced
 * by one when the timeout fired anyway. Reads are not split, so one window covers each read.
 */
package app.alrilin

import java.io.IOException

internal class TimeoutSource(private val asyncTimeout: AsyncTimeout, private val source: Source) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        var throwOnTimeout = false
        asyncTimeout.enter()
        try {
            // The finally block runs after the value is computed, so a thrown timeout discards the
            // byte count.
            return source.read(sink, byteCount).also { throwOnTimeout = true }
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
            source.close()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (!asyncTimeout.exit()) e else asyncTimeout.newTimeoutException(e)
        } finally {
            val timedOut = asyncTimeout.exit()
            if (timedOut && throwOnTimeout) throw asyncTimeout.newTimeoutException(null)
        }
    }

    override val timeout: Timeout
        get() = asyncTimeout

    override fun toString(): String {
        return "AsyncTimeout.source($source)"
    }
}
