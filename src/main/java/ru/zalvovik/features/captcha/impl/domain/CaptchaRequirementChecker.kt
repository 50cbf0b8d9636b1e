/*
 * Sends a captcha answer to the API as a path and an HTTP method and turns the reply into a
 * captcha result. Every outcome becomes a Result. A non-OK status fails with the reply's error
 * code and description, a thrown exception fails with an error code derived from it, and only
 * cancellation is rethrown. The success value is mapped to the domain model at the very end.
 */
package ru.zalvovik.features.captcha.impl.domain

import timber.log.Timber
import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.captcha.api.domain.CaptchaAnswerSender
import ru.zalvovik.features.captcha.api.domain.model.CaptchaRequirement as CaptchaResult
import ru.zalvovik.features.captcha.api.domain.model.HttpMethod
import ru.zalvovik.features.captcha.impl.data.CaptchaApi
import ru.zalvovik.features.captcha.impl.data.model.IsCaptchaRequiredRequest
import ru.zalvovik.features.captcha.impl.data.model.IsCaptchaRequiredResponse
import ru.zalvovik.features.captcha.impl.data.model.toCaptchaResult
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter

internal class CaptchaRequirementChecker(private val captchaApi: CaptchaApi) : CaptchaAnswerSender {

    override suspend fun submitAnswer(answer: String, method: HttpMethod): Result<CaptchaResult> {
        val reportToCrashlytics = false
        val result: Result<IsCaptchaRequiredResponse> = try {
            captchaApi.checkCaptchaRequired(
                IsCaptchaRequiredRequest(
                    path = answer,
                    httpMethod = method.method
                )
            ).run {
                // Non-OK replies fail without throwing, so they skip the logging in the catch
                // below. The third ApiErrorCode argument is 0 when response data comes along with
                // the error, otherwise null.
                if (status != ResponseStatus.OK) {
                    Result.failure(
                        ApiException(
                            ApiErrorCode(
                                error?.errorCode,
                                error?.errorDescription,
                                if (responseData != null) 0L else null
                            )
                        )
                    )
                } else {
                    // An OK status with no data throws here, inside the try, so the catch below
                    // logs it and wraps it in an ApiException like any transport error.
                    Result.success(responseData ?: throw IllegalStateException("Null response data with OK status"))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must reach the caller unchanged
            throw e
        } catch (e: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.Factory.fromThrowable(e)))
        }
        // map changes only a success; failures from either branch pass through unchanged.
        return result.map { response ->
            response.toCaptchaResult()
        }
    }
}
