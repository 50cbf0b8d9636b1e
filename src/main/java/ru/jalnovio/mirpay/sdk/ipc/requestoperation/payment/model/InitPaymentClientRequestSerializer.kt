/*
 * Writes an InitializePaymentClientRequest as a JSON object with merchantToken, versionMajor and
 * versionMinor. Any JSONException is wrapped in TransportException, so serialization failures
 * reach callers as transport errors.
 */
package ru.jalnovio.mirpay.sdk.ipc.requestoperation.payment.model

import com.jaldaro.mirpaysdk.transport.TransportException
import org.json.JSONException
import org.json.JSONObject

internal object InitPaymentClientRequestSerializer {

    @Throws(TransportException::class)
    fun serialize(request: InitializePaymentClientRequest): String =
        try {
            JSONObject()
                .put("merchantToken", request.merchantToken.value)
                .put("versionMajor", request.versionMajor)
                .put("versionMinor", request.versionMinor)
                .toString()
        } catch (e: JSONException) {
            throw TransportException("Failed to serialize InitializePaymentClientRequest", e)
        }
}
