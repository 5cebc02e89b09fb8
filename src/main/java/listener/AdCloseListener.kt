package listener

/**
 * Runs the given action once the ad has closed, or at once when none was shown.
 */
class AdCloseListener(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClose()
    }
}
