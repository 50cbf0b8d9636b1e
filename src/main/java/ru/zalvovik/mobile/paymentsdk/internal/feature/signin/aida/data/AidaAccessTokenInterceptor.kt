/*
 * Copies the X-CUP-AccessToken header from each response, when present, into AidaTokenHolder; a
 * response without the header leaves the stored token unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data

import okhttp3.Interceptor
import okhttp3.Response

internal class AidaAccessTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.header("X-CUP-AccessToken")?.let { newToken ->
            AidaTokenHolder.accessToken = newToken
        }
        return response
    }
}
