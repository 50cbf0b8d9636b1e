package com.jaldaro.mirpaysdk.ipc

import android.content.Intent
import android.os.Parcel
import com.jaldaro.mirpaysdk.client.ClientException

/**
 * The Mir Pay app's answer: an error code (NO_ERROR on success), a JSON payload and, for calls that
 * open the app, the intent to start.
 */
class IpcResponse(
    val error: ResponseError,
    val payload: String,
    private val resultIntent: Intent?,
) {

    /**
     * Read only for calls that answer with an intent; an answer without one is a client error.
     */
    val intent: Intent
        @Throws(ClientException::class)
        get() = resultIntent ?: throw ClientException("Mir Pay response carries no intent")

    enum class ResponseError {
        NO_ERROR,
        ERROR_MIRPAY_APP_NEED_TO_UPDATE,
        ERROR_MIRPAY_SDK_NEED_TO_UPDATE,
        ERROR_MIRPAY_MERCHANT_TOKEN_VALIDATION_FAILED,
        ERROR_MIRPAY_SDK_WRONG_VERSION,
        ERROR_MIRPAY_SETUP_NOT_COMPLETE,
        ERROR_MIRPAY_ACCESS_DENIED,
        ERROR_MIRPAY_INTERNAL_ERROR,
        ERROR_MIRPAY_SECURITY_ISSUE,
        ERROR_MIRPAY_NO_AVAILABLE_PAYMENT_CARD,
        ERROR_MIRPAY_DISCONNECTED,
        ERROR_MIRPAY_INVALID_DATA,
        ERROR_MIRPAY_CONFLICT_DATA,
        ERROR_MIRPAY_CARD_EXPIRED,
        ERROR_MIRPAY_NOT_SUPPORTED_CARD,
        ERROR_MIRPAY_REJECTED_BY_ISSUER;

        companion object {
            /** A code this client does not know is reported as an internal error of the app. */
            fun fromName(name: String?): ResponseError =
                entries.firstOrNull { it.name == name } ?: ERROR_MIRPAY_INTERNAL_ERROR
        }
    }

    companion object {
        internal fun readFrom(parcel: Parcel): IpcResponse {
            val error = ResponseError.fromName(parcel.readString())
            val payload = parcel.readString().orEmpty()
            val intent = if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
            return IpcResponse(error, payload, intent)
        }
    }
}
