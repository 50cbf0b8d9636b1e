/*
 * Turns an IPC response error code into a thrown MirPay error. Each handled code picks a
 * MirPayError companion factory that builds a Throwable, and the single throw after the switch
 * raises it. Codes without a case leave the throwable null, so the method returns normally. Every
 * throwable, including any raised inside the factories, passes through rethrow and leaves without
 * a throws clause.
 */
package ru.jalnovio.mirpay.sdk.api;

import com.jaldaro.mirpaysdk.ipc.IpcResponse;

public abstract class ApiErrorMapper {
    public static final void throwMappedError(IpcResponse.ResponseError responseError) {
        try {
            Throwable th = null;
            // A null argument makes this switch throw NullPointerException, which the catch below
            // passes on unchanged.
            switch (responseError) {
                case ERROR_MIRPAY_APP_NEED_TO_UPDATE:
                    th = MirPayError.Companion.appNeedToUpdate();
                    break;
                case ERROR_MIRPAY_SDK_NEED_TO_UPDATE:
                    th = MirPayError.Companion.sdkNeedToUpdate();
                    break;
                case ERROR_MIRPAY_MERCHANT_TOKEN_VALIDATION_FAILED:
                    th = MirPayError.ErrorFactory.withMessage$default(MirPayError.Companion, "Failed to validate Merchant token.", null, 2, null);
                    break;
                case ERROR_MIRPAY_SDK_WRONG_VERSION:
                    th = MirPayError.Companion.sdkWrongVersion();
                    break;
                case ERROR_MIRPAY_SETUP_NOT_COMPLETE:
                    th = MirPayError.Companion.setupNotComplete();
                    break;
                case ERROR_MIRPAY_ACCESS_DENIED:
                    th = MirPayError.Companion.accessDenied();
                    break;
                case ERROR_MIRPAY_INTERNAL_ERROR:
                    th = MirPayError.ErrorFactory.internalError$default(MirPayError.Companion, null, null, 3, null);
                    break;
                case ERROR_MIRPAY_SECURITY_ISSUE:
                    th = MirPayError.Companion.securityIssue();
                    break;
                case ERROR_MIRPAY_NO_AVAILABLE_PAYMENT_CARD:
                    th = MirPayError.Companion.noAvailablePaymentCard();
                    break;
                case ERROR_MIRPAY_DISCONNECTED:
                    th = MirPayError.Companion.disconnected();
                    break;
            }
            // This is null for any code not listed above, so nothing is thrown.
            if (th != null) {
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is; the
        // RuntimeException return type lets callers write throw rethrow(x) to end a path.
        throw (T) thrown;
    }
}
