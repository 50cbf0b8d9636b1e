package ru.zalvovik.mobile.core.action.domain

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
 * Представление действия по платежу, необходимого в процессе проведения платежа.
 *
 * @param actionType тип действия.
 * @param url url для отображения в рамках webview.
 * @param params параметры для [url].
 * @param title заголовок для webview.
 * @param message описание ошибки.
 * @param failType тип ошибки.
 * @param isRepeatableForPaymentId flag, что платеж можно повторить с таким же paymentId.
 * @param operationId id операции сервера.
 * @param baseUrl базовый url.
 * @param innerHtml html-код для отображения в webview.
 *
 * @see PaymentActionRepository
 */
@Serializable
data class PaymentAction(
    @SerialName("actionType") val actionType: ActionType,
    @SerialName("url") val url: String? = null,
    @SerialName("params") private val params: Map<String, JsonElement> = emptyMap(),
    @SerialName("title") val title: String? = null,
    @SerialName("message") val message: String? = null,
    @SerialName("failType") val failType: String? = null,
    @SerialName("isRepeatableForPaymentId") val isRepeatableForPaymentId: Boolean? = null,
    @SerialName("operationId") val operationId: Long? = null,
    @SerialName("baseUrl") val baseUrl: String = DEFAULT_HTML_BASE_URL,
    @SerialName("innerHTML") val innerHtml: String? = null,
) {

    /**
     * Параметры для [url].
     */
    fun getParams(): Map<String, Any?> = params.mapValues {
        // Keys are kept even when a value parses to null.
        parseParam(it.value)
    }

    /**
     * Получение опционального параметра с [key].
     * @param key ключ для поиска.
     * @return значение по ключу. null если значения нет.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getParam(key: String): T? {
        // A value that parses to null reads the same as a missing key.
        val result = params[key]
            ?.let { parseParam(it) }
            ?: return null
        // The cast to T is erased, so a wrong T fails where the caller uses the value.
        return result as T
    }

    private fun parseParam(element: JsonElement): Any? {
        // Objects become null; arrays keep only parsable primitives, so [1, null, {}] yields [1].
        return when (element) {
            is JsonObject -> null
            is JsonPrimitive -> getValueOrNull(element)
            is JsonArray -> element
                .map { it as? JsonPrimitive }
                .mapNotNull { it?.let { e -> getValueOrNull(e) } }
        }
    }

    private fun getValueOrNull(primitive: JsonPrimitive): Any? = when {
        primitive is JsonNull -> null
        // Checked first, so quoted "true" or "5" stay strings.
        primitive.isString -> primitive.content
        else -> primitive.content.toBooleanStrictOrNull() ?: when {
            // Unquoted 42 becomes Long, 1.5 or 2.0E-3 Double; 1e5 matches neither and yields null.
            primitive.content.matches(INT_REGEX) -> primitive.long
            primitive.content.matches(DOUBLE_REGEX) -> primitive.double
            else -> null
        }
    }

}
