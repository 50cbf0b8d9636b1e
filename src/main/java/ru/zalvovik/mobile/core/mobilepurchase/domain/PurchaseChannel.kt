/*
 * Describes one purchase channel as decoded from JSON. Only channel and type must be present; the
 * display fields fall back to null.
 */
package ru.zalvovik.mobile.core.mobilepurchase.domain

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle

@Serializable
data class PurchaseChannel(
    val channel: String,
    val name: String? = null,
    val legalName: String? = null,
    val type: Type,
    val iconName: String? = null,
    val viewStyle: ViewStyle? = null,
) {
    /**
     * With default serializer settings, an unknown type name in the input makes decoding fail.
     */
    @Serializable
    enum class Type {
        GAME,
        PURCHASE_MOBILE,
        PURCHASE_TV,
        PURCHASE_INTERNET,
    }
}
