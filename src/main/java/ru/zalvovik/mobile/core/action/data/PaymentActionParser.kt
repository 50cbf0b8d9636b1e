/*
 * Decodes a JSON response wrapper and returns its payload as a PaymentAction.
 */
package ru.zalvovik.mobile.core.action.data

import kotlinx.serialization.json.Json

import ru.zalvovik.mobile.core.action.domain.PaymentAction
import ru.zalvovik.mobile.core.api.BaseResponse

class PaymentActionParser(private val json: Json) {

    /**
     * Throws NullPointerException when responseData is absent.
     */
    fun parse(content: String): PaymentAction = json
            .decodeFromString<BaseResponse<PaymentAction>>(content)
            .responseData!!
}
