/*
 * Maps a thrown error to the BehaviorError shown by the error dialog. An ApiException keeps its
 * message, data, code and violations and exits the SDK. Connection failures and n dismiss the
 * dialog with the no-internet text and BAD_CONNECTION. An instance of q exits with INVALID_JSON.
 * HttpException and any other throwable exit with the generic unknown text. toMessage picks the
 * text: a usable raw message, or else a string resource.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.text.StringsKt;

import kotlinx.serialization.q;

import okhttp3.internal.http2.n;

import retrofit2.HttpException;

import ru.zalvovik.mobile.paymentsdk.subscription.R;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorCodeResponse;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.error.ApiException;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.RawContent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiText;

public final class ErrorMapper {

    // The last constructor argument is the bit mask of parameters left at their defaults.
    public static BehaviorError toArguments(ErrorMapper mapper, Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            int resId = R.string.cpsb_error_unknown;

            // 1148 sets bits 2, 3, 4, 5, 6 and 10. It is 896 (bits 7, 8 and 9) less than the 2044
            // used when only the action and message are passed, matching the three extra values
            // given here.
            return new BehaviorError(
                    ErrorAction.EXIT_FROM_SDK,
                    toMessage(apiException.message, resId),
                    apiException.errorData,
                    apiException.errorCode,
                    apiException.constraintViolations,
                    1148
            );
        }
        if (throwable instanceof HttpException) {
            ((HttpException) throwable).a();
            int resId = R.string.cpsb_error_unknown;

            return new BehaviorError(
                    ErrorAction.EXIT_FROM_SDK,
                    toMessage(null, resId),
                    null,
                    null,
                    null,
                    2044
            );
        }
        // Checked in this order, so an ApiException or HttpException never reaches the network
        // branch.
        if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof n) {
            // 1788 is 2044 minus 256, which clears bit 8 alone because an error code is the one
            // extra value passed.
            return new BehaviorError(
                    ErrorAction.DISMISS_DIALOG,
                    toMessage(null, R.string.cpsb_error_no_internet),
                    null,
                    ErrorCodeResponse.BAD_CONNECTION,
                    null,
                    1788
            );
        }
        if (throwable instanceof q) {
            int resId = R.string.cpsb_error_unknown;

            return new BehaviorError(
                    ErrorAction.EXIT_FROM_SDK,
                    toMessage(null, resId),
                    null,
                    ErrorCodeResponse.INVALID_JSON,
                    null,
                    1788
            );
        }
        // Fallback for any throwable matched by none of the checks above, including null.
        return new BehaviorError(
                ErrorAction.EXIT_FROM_SDK,
                toMessage(null, R.string.cpsb_error_unknown),
                null,
                null,
                null,
                2044
        );
    }

    public static UiText toMessage(String message, int resId) {
        // A non-blank message is shown as raw text. A null, empty or whitespace-only message falls
        // back to the resource, so "  " gives ResId(resId).
        if (message != null && !StringsKt.isBlank(message)) {
            return new RawContent(message);
        }
        return new ResId(resId);
    }
}
