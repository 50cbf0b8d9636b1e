package ru.ok.tracer.utils

import android.util.Log

/**
 * Writes the tracer's own log lines; the default writes them to logcat.
 */
interface Configurable {
    fun log(message: String, throwable: Throwable?) {
        Log.i("Tracer", message, throwable)
    }
}
