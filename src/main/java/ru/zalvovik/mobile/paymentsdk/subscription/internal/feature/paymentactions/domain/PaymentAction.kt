/*
 * Models the outcomes a payment step can report as a sealed hierarchy that is both
 * JSON-serializable and Parcelable. Each subclass passes its own fixed PaymentActionType to the
 * parent constructor, so type always matches the concrete class, and JSON marks the subclass under
 * the key actionType.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.FailType

@Serializable
@JsonClassDiscriminator("actionType")
internal sealed class PaymentAction(
    // Always written out, even when it holds the default value
    @SerialName("actionType")
    @EncodeDefault
    open val type: PaymentActionType = PaymentActionType.NOT_PARSABLE
) : Parcelable {

    /**
     * Form holds no fields, so its type is the only thing that tells it apart.
     */
    @Serializable
    @Parcelize
    class Form : PaymentAction(PaymentActionType.FORM)

    /**
     * Fail is written with the discriminator value "fail"; failType defaults to FailType.UNKNOWN
     * but stays nullable, so an explicit null is still accepted.
     */
    @Serializable
    @SerialName("fail")
    @Parcelize
    data class Fail(
        val title: String = "",
        val message: String = "",
        val failType: FailType? = FailType.UNKNOWN,
        val url: String? = null,
        val params: Map<String, String> = emptyMap()
    ) : PaymentAction(PaymentActionType.FAIL)

    @Serializable
    @Parcelize
    data class Wait(
        val title: String = "",
        val message: String = ""
    ) : PaymentAction(PaymentActionType.WAIT)

    @Serializable
    @Parcelize
    data class Success(
        val title: String = "",
        val message: String = "",
        val url: String? = null
    ) : PaymentAction(PaymentActionType.SUCCESS)

    /**
     * universalLink and qrcId have no defaults, so each must be given, possibly as null, whenever
     * a QrCode is built.
     */
    @Serializable
    @Parcelize
    data class QrCode(
        val title: String = "",
        val message: String = "",
        val universalLink: String?,
        val qrcId: String?
    ) : PaymentAction(PaymentActionType.QR_CODE)

    /**
     * A single shared instance whose type is NOT_PARSABLE, the same value the parent uses as its
     * default.
     */
    @Serializable
    @Parcelize
    object NotParsable : PaymentAction(PaymentActionType.NOT_PARSABLE)
}
