/*
 * Writes a CreatePaymentIntentRequest as the one-field JSON object {"paymentToken": …} and
 * rethrows any JSONException as TransportException, so callers handle a single transport error
 * type.
 */
package ru.jalnovio.mirpay.sdk.ipc.requestoperation.payment.model

import com.jaldaro.mirpaysdk.transport.TransportException
import org.json.JSONException
import org.json.JSONObject

internal object CreatePaymentIntentRequestSerializer {

    @Throws(TransportException::class)
    fun serialize(request: CreatePaymentIntentRequest): String =
        try {
            JSONObject().put("paymentToken", request.paymentToken.value).toString()
        } catch (e: JSONException) {
            throw TransportException("Failed to serialize CreatePaymentIntentRequest", e)
        }
}
