package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The time of the last connect and the jobs that show the time elapsed since it.
 */
object ConnectClock {
    private var connectTime = 0L
    var createStart = 0L

    // The home screen's ticking job, see HomeObserver.
    @JvmField
    var job: Job? = null
    private var timer: Job? = null

    fun setConnectTime(time: Long) {
        connectTime = time
    }

    fun formattedTime(): String {
        val seconds = (System.currentTimeMillis() - connectTime) / 1000
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    @JvmStatic
    fun stop() {
        job?.cancel()
        job = null
    }

    /**
     * Hands the elapsed time to onResult now and every second until cancelTimer.
     */
    fun startTimer(onResult: (String) -> Unit) {
        cancelTimer()
        timer = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                onResult(formattedTime())
                delay(1000)
            }
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
