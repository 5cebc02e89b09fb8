/*
 * Brings the companion extension into scope and runs it, ending with ProgressDoneCallback.
 */
package com.example.waves.ui

internal class WaveProgressCoroutine(private val activity: WaveActivity) {
    suspend fun run() {
        with(WaveActivity) {
            activity.runProgressAnimation(800L, ProgressDoneCallback(activity)::invoke)
        }
    }
}
