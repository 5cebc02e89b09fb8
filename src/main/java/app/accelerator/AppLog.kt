/*
 * Logs the receiver string at debug level under the tag "Accelerator".
 */
package app.accelerator

import android.util.Log

fun String.AppLog() {
    Log.d("Accelerator", this)
}
