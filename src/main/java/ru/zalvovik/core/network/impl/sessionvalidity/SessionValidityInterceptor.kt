/*
 * Fails every request with NetworkException while biometric protection is enabled in secure
 * storage. Otherwise it forwards an unchanged copy of the request.
 */
package ru.zalvovik.core.network.impl.sessionvalidity

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import ru.zalvovik.core.network.api.errors.NetworkException
import ru.zalvovik.data.storage.security.SecureStorage

internal class SessionValidityInterceptor(
    private val securityStorage: SecureStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {

        if (securityStorage.isBiometricEnabled()) {
            throw NetworkException()
        }

        val request = chain.request().newBuilder().build()
        chain.proceed(request)
    }

}
