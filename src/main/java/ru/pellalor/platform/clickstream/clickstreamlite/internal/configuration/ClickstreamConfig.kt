/*
 * Holds the project id and endpoint, mutable batching settings (10 events and 10,000 ms by
 * default) and one shared Logger that writes errors to logcat.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration

import android.util.Log

/**
 * Where events go and how they are batched.
 */
internal class ClickstreamConfig(
    private val projectId: String,
    val endpoint: String,
) {
    var batchSize: Int = 10
        private set

    var flushIntervalMillis: Long = 10_000
        private set

    private val logger = Logger()

    fun projectId(): String = projectId

    fun setFlushIntervalMs(millis: Long) {
        flushIntervalMillis = millis
    }

    fun setMaxBatchSize(size: Int) {
        batchSize = size
    }

    fun logger(): Logger = logger

    class Logger {
        /**
         * The tag argument becomes the log message; the logcat tag is always "Clickstream".
         */
        fun logError(tag: String, error: Throwable) {
            Log.e("Clickstream", tag, error)
        }
    }
}
