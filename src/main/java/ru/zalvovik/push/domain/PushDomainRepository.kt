package ru.zalvovik.push.domain

import androidx.work.ListenableWorker
import io.reactivex.Single
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.data.storage.push.model.PushToken

/**
 * Push token storage and registration for the device's push provider.
 */
interface PushDomainRepository {
    /**
     * Google when Play services are available, otherwise Huawei.
     */
    fun getPushProvider(): PushProvider

    /**
     * The stored token, or a fresh one from the provider (then stored); null when none is given.
     */
    suspend fun getPushToken(): PushToken?

    suspend fun storeToken(token: PushToken)

    /**
     * Calls the server-supplied callback URL of a push.
     */
    fun sendCallback(url: String): Single<Unit>

    /**
     * Sends the token to the server; the result tells WorkManager to finish, retry or give up.
     */
    suspend fun registerToken(token: PushToken): ListenableWorker.Result
}
