/*
 * Describes one frequent payment: its channel, display name, three image addresses and the amount.
 * It is annotated for both Gson and kotlinx.serialization, and every JSON key equals its property
 * name.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

/**
 * No property has a default, so kotlinx.serialization rejects input that lacks any of these keys.
 */
@Serializable
data class FrequentPaymentDto(

    /**
     * Внутренний тип платежа.
     */
    @SerializedName("channel")
    val channel: String,

    /**
     * Отображаемое наименование платежа.
     */
    @SerializedName("name")
    val name: String,

    /**
     * Адрес иконки.
     */
    @SerializedName("iconUrl")
    val iconUrl: String,

    /**
     * Адрес логотипа.
     */
    @SerializedName("logoUrl")
    val logoUrl: String,

    /**
     * Адрес фоновой картинки.
     */
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String,

    /**
     * Сумма списания.
     */
    @SerializedName("amount")
    val amount: ZalvovikMoney,
)
