package app.alrilin

import java.util.concurrent.TimeUnit

/**
 * How long an operation may take; 0 means no timeout.
 */
open class Timeout {
    private var timeoutNanos = 0L

    open fun timeout(duration: Long, unit: TimeUnit): Timeout {
        require(duration >= 0) { "duration < 0: $duration" }
        timeoutNanos = unit.toNanos(duration)
        return this
    }

    open fun timeoutNanos(): Long = timeoutNanos
}
