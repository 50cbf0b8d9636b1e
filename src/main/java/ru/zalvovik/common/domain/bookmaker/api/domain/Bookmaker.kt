package ru.zalvovik.common.domain.bookmaker.api.domain

import android.os.Parcelable
import java.util.Objects
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Букмекер.
 *
 * @property channel          Канал букмекера.
 * @property name             Название букмекера.
 * @property iconUrl          URL иконки.
 * @property logoUrl          URL логотипа.
 * @property status           Статус букмекера.
 * @property backgroundColor  Цвет заднего фона.
 * @property isPaymentAllowed `true` - доступны платежи, `false` - нет.
 * @property isBindAllowed    `true` - можно выполнить привязку, `false` - нет.
 * @property isHasWarning     `true` - есть предупреждение, `false` - нет.
 * @property warning          Предупреждение.
 * @property bonusValue       Значение бонуса.
 * @property descriptionUrl   URL описания.
 */
@Parcelize
@Serializable
data class Bookmaker(
    val channel: String = "",
    val name: String? = null,
    val cleanName: String? = null,
    @SerialName("icon") val iconUrl: String? = null,
    val logoUrl: String? = null,
    val status: Status? = null,
    val backgroundImageUrl: String? = null,
    @SerialName("backgroundColour") val backgroundColor: String? = null,
    val plotSecondaryColour: String? = null,
    @SerialName("canpay") val isPaymentAllowed: Boolean = false,
    @SerialName("canbind") val isBindAllowed: Boolean = false,
    @SerialName("haswarning") val isHasWarning: Boolean = false,
    val warning: String? = null,
    val bonusValue: String? = null,
    @SerialName("infoUrl") val descriptionUrl: String? = null
) : Parcelable {

    // Букмекеры сравниваются только по каналу.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact class keeps equality symmetric with any other type.
        if (other == null || javaClass != other.javaClass) return false
        val bookmaker = other as Bookmaker
        // All other fields are ignored, so two instances with the same channel but a different
        // name or status are equal, and a set or map key keeps only one of them.
        return channel == bookmaker.channel
    }

    /**
     * The hash depends only on channel, matching equals. Objects.hash wraps it in an array, so the
     * result is 31 + channel.hashCode(); for "a" that is 31 + 97 = 128.
     */
    override fun hashCode(): Int = Objects.hash(channel)

}
