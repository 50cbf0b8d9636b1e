package ru.zalvovik.mobile.core.aida.data

import io.ktor.client.statement.HttpResponse
import ru.zalvovik.mobile.core.httpclient.interceptor.Interceptor

/**
 * Получает из ответа от сервера `X-CUP-AccessToken` и сохраняет его в [AidaTokenStorage].
 */
class AidaAccessTokenInterceptor(
    private val aidaTokenStorage: AidaTokenStorage,
) : Interceptor {

    /**
     * A response without the header leaves the stored token unchanged; any response that carries
     * it overwrites the previous value.
     */
    override fun interceptResponse(response: HttpResponse) {
        response.headers["X-CUP-AccessToken"]?.let {
            aidaTokenStorage.accessToken = it
        }
    }
}
