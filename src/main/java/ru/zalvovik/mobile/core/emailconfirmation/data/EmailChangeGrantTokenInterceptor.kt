/*
 * Copies the email-change grant token from a response header into the shared token storage, so
 * later requests can send it back.
 */
package ru.zalvovik.mobile.core.emailconfirmation.data

import io.ktor.client.statement.HttpResponse
import ru.zalvovik.mobile.core.httpclient.interceptor.Interceptor

class EmailChangeGrantTokenInterceptor(
    private val emailConfirmationTokenStorage: EmailConfirmationTokenStorage
) : Interceptor {

    override fun interceptResponse(response: HttpResponse) {
        // Responses without this header leave the stored token unchanged.
        response.headers["X-CUP-EmailChangeGrantToken"]?.let {
            emailConfirmationTokenStorage.emailChangeGrantToken = it
        }
    }
}
