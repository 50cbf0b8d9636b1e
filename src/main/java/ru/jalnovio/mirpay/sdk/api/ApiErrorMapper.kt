/*
 * Converts an IPC response error code into a thrown MirPayError built through the ErrorFactory.
 * Unlisted codes make the call return normally, leaving the caller to go on.
 */
package ru.jalnovio.mirpay.sdk.api

import com.jaldaro.mirpaysdk.ipc.IpcResponse

object ApiErrorMapper {
    /**
     * Throws the matching MirPayError for each listed code; any other code returns normally.
     */
    @JvmStatic
    fun throwMappedError(responseError: IpcResponse.ResponseError) {
        // Unlisted codes yield null, so the single throw below serves every mapped case and the
        // rest fall through.
        val error: Throwable? = when (responseError) {
            IpcResponse.ResponseError.ERROR_MIRPAY_APP_NEED_TO_UPDATE ->
                MirPayError.appNeedToUpdate()
            IpcResponse.ResponseError.ERROR_MIRPAY_SDK_NEED_TO_UPDATE ->
                MirPayError.sdkNeedToUpdate()
            // This code alone carries a fixed message and becomes a ValidationFailed rather than a
            // subclass of its own.
            IpcResponse.ResponseError.ERROR_MIRPAY_MERCHANT_TOKEN_VALIDATION_FAILED ->
                MirPayError.withMessage("Failed to validate Merchant token.")
            IpcResponse.ResponseError.ERROR_MIRPAY_SDK_WRONG_VERSION ->
                MirPayError.sdkWrongVersion()
            IpcResponse.ResponseError.ERROR_MIRPAY_SETUP_NOT_COMPLETE ->
                MirPayError.setupNotComplete()
            IpcResponse.ResponseError.ERROR_MIRPAY_ACCESS_DENIED ->
                MirPayError.accessDenied()
            IpcResponse.ResponseError.ERROR_MIRPAY_INTERNAL_ERROR ->
                MirPayError.internalError()
            IpcResponse.ResponseError.ERROR_MIRPAY_SECURITY_ISSUE ->
                MirPayError.securityIssue()
            IpcResponse.ResponseError.ERROR_MIRPAY_NO_AVAILABLE_PAYMENT_CARD ->
                MirPayError.noAvailablePaymentCard()
            IpcResponse.ResponseError.ERROR_MIRPAY_DISCONNECTED ->
                MirPayError.disconnected()
            else -> null
        }
        // A call that returns means the code was not one of the ten listed above.
        if (error != null) {
            throw error
        }
    }
}
