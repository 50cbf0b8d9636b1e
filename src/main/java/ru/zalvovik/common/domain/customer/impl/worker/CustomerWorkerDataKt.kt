/*
 * Converts CustomerTokens to and from WorkManager Data under three fixed string keys, and maps a
 * Kotlin Result onto a worker result. fromWorkData reads back what toWorkData wrote, and a missing
 * key comes back as an empty string, which isComplete then rejects.
 */
@file:JvmName("CustomerWorkerDataKt")

package ru.zalvovik.common.domain.customer.impl.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import ru.zalvovik.common.domain.customer.api.worker.CustomerTokens

fun CustomerTokens.isComplete(): Boolean =
    accessToken.isNotEmpty() && refreshToken.isNotEmpty() && pushDeviceId.isNotEmpty()

fun Data.fromWorkData(): CustomerTokens = CustomerTokens(
    getString("ACCESS_TOKEN_KEY").orEmpty(),
    getString("REFRESH_TOKEN_KEY").orEmpty(),
    getString("PUSH_DEVICE_ID_KEY").orEmpty(),
)

fun CustomerTokens.toWorkData(): Data = Data.Builder()
    .putString("ACCESS_TOKEN_KEY", accessToken)
    .putString("REFRESH_TOKEN_KEY", refreshToken)
    .putString("PUSH_DEVICE_ID_KEY", pushDeviceId)
    .build()

/**
 * A failed Result never ends the work as failed; it asks WorkManager to run it again under its
 * backoff policy.
 */
fun Result<*>.toWorkResult(): ListenableWorker.Result =
    if (isSuccess) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
