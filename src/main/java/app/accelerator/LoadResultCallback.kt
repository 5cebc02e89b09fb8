/*
 * Ends one round of startLoadAd: it adds the round to the shared load counter before resuming the
 * suspended coroutine, which reads that counter at once to choose its delay or to stop.
 */
package app.accelerator

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class LoadResultCallback(
    private val load: Ref.IntRef,
    private val continuation: Continuation<Boolean>
) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        load.element += 1
        continuation.resume(success)
    }

}
