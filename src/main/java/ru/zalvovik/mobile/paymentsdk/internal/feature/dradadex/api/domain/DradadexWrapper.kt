/*
 * Declares suspendable start, pause and a session id lookup that may return null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain

internal interface DradadexWrapper {

    suspend fun start(apiUserName: String, userId: String, baseUrl: String)

    suspend fun pause()

    suspend fun getSessionId(): String?
}
