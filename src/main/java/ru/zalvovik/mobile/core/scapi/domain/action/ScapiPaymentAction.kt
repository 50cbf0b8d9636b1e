package ru.zalvovik.mobile.core.scapi.domain.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.long

/**
 * Представляет собой CUP Action из ПСП.
 *
 * Пример json:
 * <pre>
 * {
 *   "actionType": "SP_CLOSE",
 *   "url": "https://example.url.com",
 *   "params": {
 *     "param1": "value1",
 *     "param2": "value2",
 *   }
 * }
 * </pre>
 *
 * @param actionType Тип действия. Является ключом дл поиска в #ScapiActionType и по этой причине имеет обозначения как в #ScapiActionType.
 * @param url Ссылка с параметрами.
 * @param params Параметры, значения которых разбираются при помощи #parseParam.
 * @param title Опциональный заголовок.
 * @param message Опциональный текст.
 * @param failType Обозначение причин.
 */
@Serializable
data class ScapiPaymentAction(
    @SerialName("actionType")
    val actionType: ScapiActionType,
    @SerialName("url")
    val url: String? = null,
    @SerialName("params")
    private val params: Map<String, JsonElement> = mapOf(),
    @SerialName("title")
    val title: String? = null,
    @SerialName("message")
    val message: String? = null,
    @SerialName("failType")
    val failType: String? = null,
) {

    // Разобранные значения всех параметров; вычисляются при каждом обращении.
    fun getParams(): Map<String, Any?> {
        return params.mapValues { (_, value) -> parseParam(value) }
    }

    /**
     * JSON objects are not supported as parameter values and become null.
     */
    private fun parseParam(jsonElement: JsonElement): Any? {
        return when (jsonElement) {
            is JsonObject -> null
            is JsonPrimitive -> jsonElement.getValueOrNull()
            is JsonArray -> {
                // Non-primitive elements and unrecognised primitives are dropped, so the list can
                // be shorter than the array.
                jsonElement
                    .map { element -> element as? JsonPrimitive }
                    .mapNotNull { primitive -> primitive?.getValueOrNull() }
            }
        }
    }

    private fun JsonPrimitive.getValueOrNull(): Any? {
        return when {
            this is JsonNull -> null
            // Quoted values stay strings, so "42" is returned as text, not a number.
            isString -> content
            // Only exact true or false count as booleans.
            content.toBooleanStrictOrNull() != null -> content.toBooleanStrictOrNull()
            // Integers become Long; digits beyond the Long range make long throw.
            content.matches(INT_REGEX) -> long
            content.matches(DOUBLE_REGEX) -> double
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getParam(key: String): T? {
        // T is unchecked: a mismatched type fails where the caller uses the value, not here.
        return params[key]?.let { parseParam(it) } as T?
    }

}
