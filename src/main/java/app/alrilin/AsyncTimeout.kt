package app.alrilin

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Times the work between enter() and exit(); a watchdog thread marks it timed out and calls timedOut().
 */
open class AsyncTimeout : Timeout() {
    private var pending: ScheduledFuture<*>? = null
    private var generation = 0L
    private var timedOut = false

    fun enter() {
        val nanos = timeoutNanos()
        synchronized(this) {
            check(pending == null) { "Unbalanced enter/exit" }
            timedOut = false
            if (nanos == 0L) return
            val gen = ++generation
            pending = watchdog.schedule({ fire(gen) }, nanos, TimeUnit.NANOSECONDS)
        }
    }

    /**
     * Returns true if the timeout fired since enter(); calling it again gives the same answer.
     */
    fun exit(): Boolean = synchronized(this) {
        pending?.cancel(false)
        pending = null
        timedOut
    }

    private fun fire(gen: Long) {
        synchronized(this) {
            if (pending == null || gen != generation) return
            timedOut = true
        }
        timedOut()
    }

    /**
     * Called on the watchdog thread when the timeout fires, e.g. to close a socket.
     */
    protected open fun timedOut() {}

    open fun newTimeoutException(cause: IOException?): IOException {
        val e = InterruptedIOException("timeout")
        if (cause != null) e.initCause(cause)
        return e
    }

    fun sink(sink: Sink): Sink = TimeoutSink(this, sink)

    fun source(source: Source): Source = TimeoutSource(this, source)

    private companion object {
        val watchdog = ScheduledThreadPoolExecutor(1) { r ->
            Thread(r, "AsyncTimeout Watchdog").apply { isDaemon = true }
        }.apply { removeOnCancelPolicy = true }
    }
}
