/*
 * Decodes a JSON string wrapped in BaseResponse with the given Json instance and returns its
 * responseData as a ScapiPaymentAction.
 */
package ru.zalvovik.mobile.core.scapi.domain.action

import kotlinx.serialization.json.Json
import ru.zalvovik.mobile.core.api.BaseResponse

internal class ScapiPaymentActionParser(
    private val json: Json,
) {
    /**
     * Throws NullPointerException when responseData is null.
     */
    fun parse(content: String): ScapiPaymentAction =
        json.decodeFromString(BaseResponse.serializer(ScapiPaymentAction.serializer()), content)
            .responseData!!
}
