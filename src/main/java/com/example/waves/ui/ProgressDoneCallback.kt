/*
 * Sets the activity's delayFinished to true when invoked as a function.
 */
package com.example.waves.ui

internal class ProgressDoneCallback(private val activity: WaveActivity) {
    operator fun invoke() {
        activity.delayFinished.value = true
    }
}
