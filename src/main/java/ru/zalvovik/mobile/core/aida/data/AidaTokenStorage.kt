package ru.zalvovik.mobile.core.aida.data

/**
 * Хранилище токенов, использующихся в Аиде.
 */
interface AidaTokenStorage {
    /**
     * Токен доступа. `X-CUP-AccessToken` - header который присылается в ответе от сервера.
     * Сохранение токена происходит в [AidaAccessTokenInterceptor].
     */
    var accessToken: String

    /**
     * Non-nullable like accessToken, so an implementation must return a String even before
     * anything is stored.
     */
    var grantToken: String
}
