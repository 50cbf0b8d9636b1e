/*
 * Maps a throwable to a BehaviorError that says whether to leave the SDK or just dismiss a dialog,
 * and which text to show. toArguments checks the type in a fixed order: server ApiException, HTTP
 * status error, network failure, JSON parse failure, then anything else. Only network failures
 * dismiss; every other case exits the SDK. toMessage prefers the server's own text and falls back
 * to a string resource.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.SerializationException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.RawContent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText

internal class ErrorMapper {

    companion object {

        @JvmStatic
        fun toArguments(errorHandler: ErrorMapper, throwable: Throwable): BehaviorError {
            // Only an ApiException passes the server's message, error data, code and constraint
            // violations through. A blank description still gives the generic unknown-error text.
            if (throwable is ApiException) {
                return BehaviorError(
                    behavior = ErrorAction.EXIT_FROM_SDK,
                    message = toMessage(throwable.message, R.string.cpsb_error_unknown),
                    errorData = throwable.errorData,
                    errorCode = throwable.errorCode,
                    constraintViolations = throwable.constraintViolations,
                )
            }
            if (throwable is HttpException) {
                throwable.code()
                return BehaviorError(
                    behavior = ErrorAction.EXIT_FROM_SDK,
                    message = toMessage(null, R.string.cpsb_error_unknown),
                )
            }
            // Host lookup failure, refused connection, timeout and HTTP/2 stream reset all count
            // as no internet and are tagged BAD_CONNECTION.
            if (throwable is UnknownHostException ||
                throwable is ConnectException ||
                throwable is SocketTimeoutException ||
                throwable is StreamResetException
            ) {
                return BehaviorError(
                    behavior = ErrorAction.DISMISS_DIALOG,
                    message = toMessage(null, R.string.cpsb_error_no_internet),
                    errorCode = ErrorCodeResponse.BAD_CONNECTION,
                )
            }
            // Malformed response JSON gets the INVALID_JSON code but the same generic text as the
            // final fallback.
            if (throwable is SerializationException) {
                return BehaviorError(
                    behavior = ErrorAction.EXIT_FROM_SDK,
                    message = toMessage(null, R.string.cpsb_error_unknown),
                    errorCode = ErrorCodeResponse.INVALID_JSON,
                )
            }
            return BehaviorError(
                behavior = ErrorAction.EXIT_FROM_SDK,
                message = toMessage(null, R.string.cpsb_error_unknown),
            )
        }

        @JvmStatic
        fun toMessage(message: String?, resId: Int): UiText {
            // Null, empty or whitespace-only text falls back to the resource; for example, "  "
            // gives ResId(resId).
            if (message != null && message.isNotBlank()) {
                return RawContent(message)
            }
            return ResId(resId)
        }
    }
}
