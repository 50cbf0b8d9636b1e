/*
 * Maps any exception from the payment flow to a BehaviorError that tells the UI whether to leave
 * the SDK or dismiss a dialog, which message to show, and which error code and constraint
 * violations to attach. getBehaviorError picks a branch by exception type. It builds the message
 * through getErrorMessageResourceString, which uses the server text when present and a string
 * resource otherwise. Only when showDebugInfo is true does it copy in a line from
 * getDebugErrorMessage. That line comes from DebugInfoGenerator, fed either a four-character hash4
 * of a server error code or a fixed code chosen by HTTP status class.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler

import androidx.annotation.StringRes
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.SerializationException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException
import ru.zalvovik.mobile.core.api.ApiException
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ConstraintViolation
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ConnectionException
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString

internal class ErrorHandler(
    private val debugInfoGenerator: DebugInfoGenerator
) {

    /**
     * Returns null for anything other than the two ApiException types and HttpException, and for
     * HTTP codes outside 4xx and 5xx, so no debug line is shown for them.
     */
    private fun getDebugErrorMessage(throwable: Throwable): String? {
        // Server error codes are never passed on as they are; hash4 reduces each one to four
        // Crockford base-32 characters before it reaches DebugInfoGenerator.
        return when (throwable) {
            is ApiException -> debugInfoGenerator.getDebugErrorInfo(
                throwable.apiError.errorCode.hash4(),
                DebugInfoGenerator.ErrorSource.SERVER
            )
            is ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException -> {
                debugInfoGenerator.getDebugErrorInfo(
                    throwable.errorCode.value.hash4(),
                    DebugInfoGenerator.ErrorSource.SERVER
                )
            }
            is HttpException -> when {
                // The class is picked by the first digit of the decimal code: 503 gives "500",
                // both 403 and 404 give "404", and a 3xx code falls through to null.
                throwable.code().toString().startsWith("5") ->
                    debugInfoGenerator.getDebugErrorInfo(INTERNAL_ERROR_ERROR_CODE, DebugInfoGenerator.ErrorSource.SERVER)
                throwable.code().toString().startsWith("4") ->
                    debugInfoGenerator.getDebugErrorInfo(NOT_FOUND_ERROR_CODE, DebugInfoGenerator.ErrorSource.SERVER)
                else -> null
            }
            else -> null
        }
    }

    // локализация сообщений об ошибках
    @Suppress("MemberVisibilityCanBePrivate")
    private fun getErrorMessageResourceString(
        throwableMessage: String?,
        @StringRes specificErrorMessageText: Int = R.string.cp_error_unknown
    ): ResourceString {
        // Null or blank text, such as "  ", falls back to the resource id, which defaults to
        // cp_error_unknown; any other text is shown exactly as received.
        return if (throwableMessage.isNullOrBlank()) {
            ResourceString.Res(specificErrorMessageText)
        } else {
            ResourceString.Raw(throwableMessage)
        }
    }

    // исходя из типа исключения монтируем персональный объект ошибки
    // показывать debugInfo, если разрешено
    // если ошибка critical, то выход из SDK
    @Suppress("DEPRECATION")
    fun getBehaviorError(
        throwable: Throwable,
        isCriticalForPaymentFlowError: Boolean = true,
        showDebugInfo: Boolean = false
    ): BehaviorError {
        // The caller's isCriticalForPaymentFlowError picks EXIT_FROM_SDK or DISMISS_DIALOG in
        // every branch but the connection one, and the copy after the when sets debugErrorMessage
        // in all branches.
        return when (throwable) {
            is ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException -> {
                // The SDK's own ApiException already carries parsed errorData, errorCode and
                // violations, so they are passed through unchanged.
                BehaviorError(
                    behavior = if (isCriticalForPaymentFlowError) BehaviorErrorType.EXIT_FROM_SDK else BehaviorErrorType.DISMISS_DIALOG,
                    message = getErrorMessageResourceString(throwable.message),
                    errorData = throwable.errorData,
                    errorCode = throwable.errorCode,
                    constraintViolations = throwable.constraintViolations,
                )
            }
            is ApiException -> {
                // The core ApiException holds a raw code string, which ErrorCodeResponse.parse
                // maps, while fromCoreSdk converts its violations.
                BehaviorError(
                    behavior = if (isCriticalForPaymentFlowError) BehaviorErrorType.EXIT_FROM_SDK else BehaviorErrorType.DISMISS_DIALOG,
                    message = getErrorMessageResourceString(throwable.apiError.description),
                    errorCode = ErrorCodeResponse.parse(throwable.apiError.errorCode),
                    constraintViolations = ConstraintViolation.fromCoreSdk(throwable.apiError)
                )
            }
            is HttpException -> {
                throwable.code()
                // HTTP failures get the generic unknown-error text and no error code or server
                // message.
                BehaviorError(
                    behavior = if (isCriticalForPaymentFlowError) BehaviorErrorType.EXIT_FROM_SDK else BehaviorErrorType.DISMISS_DIALOG,
                    message = getErrorMessageResourceString(null)
                )
            }
            is UnknownHostException, is ConnectException, is SocketTimeoutException, is StreamResetException, is ConnectionException -> {
                // Network failures always dismiss the dialog, whatever the critical flag says, and
                // are tagged BAD_CONNECTION with the no-internet text.
                BehaviorError(
                    behavior = BehaviorErrorType.DISMISS_DIALOG,
                    errorCode = ErrorCodeResponse.BAD_CONNECTION,
                    message = getErrorMessageResourceString(null, R.string.cp_error_no_internet)
                )
            }
            is SerializationException -> {
                // A response body that cannot be decoded is tagged INVALID_JSON with the generic
                // text.
                BehaviorError(
                    behavior = if (isCriticalForPaymentFlowError) BehaviorErrorType.EXIT_FROM_SDK else BehaviorErrorType.DISMISS_DIALOG,
                    message = getErrorMessageResourceString(null),
                    errorCode = ErrorCodeResponse.INVALID_JSON,
                )
            }
            else -> {
                // Any other throwable gets the generic text and no error code.
                BehaviorError(
                    behavior = if (isCriticalForPaymentFlowError) BehaviorErrorType.EXIT_FROM_SDK else BehaviorErrorType.DISMISS_DIALOG,
                    message = getErrorMessageResourceString(null)
                )
            }
        }.copy(
            debugErrorMessage = if (showDebugInfo) getDebugErrorMessage(throwable) else null
        )
    }
}
