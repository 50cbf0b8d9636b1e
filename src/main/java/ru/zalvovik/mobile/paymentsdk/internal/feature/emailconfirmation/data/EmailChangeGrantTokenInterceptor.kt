/*
 * Reads the email-change grant token from a server response header and saves it in token storage,
 * then returns the response unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data

import okhttp3.Interceptor
import okhttp3.Response
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.data.EmailConfirmationTokenStorage

internal class EmailChangeGrantTokenInterceptor(
    private val emailConfirmationTokenStorage: EmailConfirmationTokenStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The header is read only after proceed, so it comes from the server's response, not from
        // the outgoing request.
        val response = chain.proceed(chain.request())
        response
            .headers("X-CUP-EmailChangeGrantToken")
            .firstOrNull()
            ?.let { emailConfirmationTokenStorage.emailChangeGrantToken = it }
        return response
    }
}
