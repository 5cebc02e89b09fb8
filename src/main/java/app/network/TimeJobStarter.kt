package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The body of ConnectClock.job: runs the listener now and every second.
 */
class TimeJobStarter(private val listener: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            listener()
            delay(1000)
        }
    }
}
