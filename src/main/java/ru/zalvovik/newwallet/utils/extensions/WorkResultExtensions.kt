/*
 * Turns a Kotlin Result into the outcome a WorkManager worker returns.
 */
@file:JvmName("WorkResultExtensions")

package ru.zalvovik.newwallet.utils.extensions

import androidx.work.ListenableWorker

/**
 * A failed Result always asks WorkManager to retry, never to give up.
 */
fun Result<*>.toWorkResult(): ListenableWorker.Result =
    if (isSuccess) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
