/*
 * Models pocket entries decoded from JSON with kotlinx.serialization into one subclass of a sealed
 * hierarchy and passed between Android components as Parcelable values. The JSON key "viewStyle"
 * picks the subclass by matching its @SerialName tag, and the other keys fill that subclass's
 * constructor. Each subclass is @Parcelize, so instances can travel in a Bundle or Intent without
 * hand-written parcel code.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.BinResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("viewStyle")
internal sealed class PocketResponse : Parcelable {

    /**
     * Apart from viewStyle, only channel is required. Every other key may be missing and then
     * stays null, so pocketName can be null here, unlike in every other subclass.
     */
    @Parcelize
    @Serializable
    @SerialName("bank_account")
    internal data class BankAccount(
        val viewStyle: ViewStyle,
        val channel: String,
        val pocketName: String? = null,
        val bankName: String? = null,
        val paymentPurpose: String? = null,
        val recipientBic: String? = null,
        val recipientAccount: String? = null,
        val pocketCode: String? = null,
    ) : PocketResponse()

    /**
     * bin is a required nested object decoded with BinResponse's serializer. canUnbindPocket falls
     * back to false when the key is absent.
     */
    @Parcelize
    @Serializable
    @SerialName("card")
    internal data class Card(
        val viewStyle: ViewStyle,
        val channel: String,
        val pocketName: String,
        val pocketCode: String? = null,
        val masterpassToken: String? = null,
        val bin: BinResponse,
        val canUnbindPocket: Boolean = false,
    ) : PocketResponse()

    /**
     * This and the next four subclasses share one shape: channel and pocketName are required, and
     * pocketCode may be omitted.
     */
    @Parcelize
    @Serializable
    @SerialName("qiwi")
    internal data class Qiwi(
        val viewStyle: ViewStyle,
        val channel: String,
        val pocketName: String,
        val pocketCode: String? = null
    ) : PocketResponse()

    @Parcelize
    @Serializable
    @SerialName("ym")
    internal data class YandexMoney(
        val viewStyle: ViewStyle,
        val channel: String,
        val pocketName: String,
        val pocketCode: String? = null
    ) : PocketResponse()

    @Parcelize
    @Serializable
    @SerialName("other_savable")
    internal data class WebMoney(
        val viewStyle: ViewStyle,
        val channel: String,
        val pocketName: String,
        val pocketCode: String? = null
    ) : PocketResponse()

    @Parcelize
    @Serializable
    @SerialName("wallet")
    internal data class Wallet(
        val viewStyle: ViewStyle,
        val channel: String,
        val pocketName: String,
        val pocketCode: String? = null
    ) : PocketResponse()

    @Parcelize
    @Serializable
    @SerialName("alfa_click")
    internal data class AlfaClick(
        val viewStyle: ViewStyle,
        val channel: String,
        val pocketName: String,
        val pocketCode: String? = null
    ) : PocketResponse()

    @Parcelize
    @Serializable
    @SerialName("sbp")
    internal data class Sbp(
        val viewStyle: ViewStyle,
        val channel: String,
        val pocketName: String,
        val pocketCode: String? = null
    ) : PocketResponse() {

        // Returns the pocket name of this SBP pocket
        fun name(): String = pocketName
    }

    /**
     * sberPocketId has no default, so a "sber_pay" object without it fails to decode rather than
     * producing an instance.
     */
    @Parcelize
    @Serializable
    @SerialName("sber_pay")
    internal data class Sberpay(
        val viewStyle: ViewStyle,
        val channel: String,
        val pocketName: String,
        val pocketCode: String? = null,
        val sberPocketId: String
    ) : PocketResponse()
}
