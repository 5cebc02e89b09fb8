package result

import android.view.ViewGroup

/**
 * What the result screen shows of its ad; release takes it off the screen.
 */
class ResultHolder(private val frame: ViewGroup) {
    fun release() {
        frame.removeAllViews()
    }
}
