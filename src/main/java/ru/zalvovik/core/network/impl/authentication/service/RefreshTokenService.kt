package ru.zalvovik.core.network.impl.authentication.service

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.model.refreshtoken.aida.RefreshTokenRequest
import ru.zalvovik.model.refreshtoken.aida.RefreshTokenResponse

/**
 * The path is relative, so Retrofit resolves it against the base URL of its instance. X-Device-Id
 * is passed per call because HeadersInterceptor does not add it.
 */
interface RefreshTokenService {

    /**
     * Обновляет токен авторизации.
     *
     * @param deviceId идентификатор устройства
     * @param refreshToken тело запроса на обновление токена
     *
     * @return [ResponseResult] объект обертка с [RefreshTokenResponse]
     */
    @POST("v1/sec/authentication/refresh")
    suspend fun refreshToken(
        @Header("X-Device-Id") deviceId: String,
        @Body refreshToken: RefreshTokenRequest
    ): ResponseResult<RefreshTokenResponse>
}
