package ru.zalvovik.mobile.core.captcha.domain

/**
 * Получает изображение капчи в виде байтового массива с бекенда.
 */
internal interface CaptchaRepository {

    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun getCaptcha(): ByteArray
}
