/*
 * Models typed payment-description pieces that kotlinx.serialization decodes from JSON objects;
 * each object's "type" value selects one subclass by its SerialName.
 */
package ru.zalvovik.mobile.core.paymentdetails.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The key "type" replaces the default discriminator key, so a JSON object with a type value
 * matching no SerialName below fails to decode.
 */
@JsonClassDiscriminator("type")
@Serializable
sealed class PaymentDescription {
    @Serializable
    @SerialName("icon")
    class Icon(
        val value: String,
    ) : PaymentDescription()

    @Serializable
    @SerialName("date")
    class Date(
        val value: String,
    ) : PaymentDescription()

    @Serializable
    @SerialName("text")
    class Text(
        val value: String,
    ) : PaymentDescription()

    @Serializable
    @SerialName("newline")
    class NewLine(
        val value: String,
    ) : PaymentDescription()

    @Serializable
    @SerialName("money")
    class Money(
        val value: Double,
    ) : PaymentDescription()

    @Serializable
    @SerialName("balance")
    class Balance(
        val value: Double,
        val style: Style,
    ) : PaymentDescription() {
        /**
         * Style is read from the lowercase SerialName strings, so "accent" maps to ACCENT; any
         * other string fails decoding.
         */
        @Serializable
        enum class Style {
            @SerialName("accent")
            ACCENT,

            @SerialName("neutral")
            NEUTRAL,

            @SerialName("warning")
            WARNING,
        }
    }
}
