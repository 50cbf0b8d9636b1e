/*
 * A suspending check of one captcha input, reported as a Result.
 */
package ru.zalvovik.features.captcha.api

interface CaptchaVerifier {
    suspend fun verifyCaptcha(input: String): Result<Any?>
}
