/*
 * Holds payment options as a data class that can be decoded by kotlinx.serialization or built by
 * fromKmp from a shared Options object. Most fields have defaults, so keys missing from decoded
 * data take those values. currencyChar, currency, clientsMetricsUrl and languageApiUrl have no
 * default, so they must be present when decoding. fromKmp maps nullable Options values onto the
 * same fallbacks: a null phone mask becomes "XXX****XXXX" and null mobile options become
 * MobileOptions.DEFAULT.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.options.domain.Options

/**
 * Parcelize generates the Parcelable implementation, so an instance can be passed through Bundles
 * or Intents. Serializable generates the serializer that applies the constructor defaults.
 */
@Parcelize
@Serializable
internal data class OptionsResponse(

    val merchantSites: List<String>? = null,

    val checkExpirationDate: Boolean? = null,

    val groupIB: GroupIbResponse? = null,

    val dradadex: DradadexResponse? = null,

    val maxSenderMessageLength: Int = DEFAULT_MAX_SENDER_MESSAGE_LENGTH,

    val maxPaymentPurposeLength: Int = DEFAULT_MAX_PAYMENT_PURPOSE_LENGTH,

    val accountMasksWithoutPaymentPurpose: List<String>? = null,

    val paymentActions: PaymentActions = PaymentActions.DEFAULT,

    val sberPay: SberPay = SberPay.default,

    val mobileOptions: MobileOptions = MobileOptions.DEFAULT,

    val baseImageUrl: String? = null,

    val phoneMask: String = "XXX****XXXX",

    val currencyChar: String,

    val currency: String,

    val clientsMetricsUrl: String,

    val languageApiUrl: String,

    ) : Parcelable {

    /**
     * These constants are used only as constructor defaults for decoding. fromKmp passes both
     * lengths straight from Options instead.
     */
    companion object {
        const val DEFAULT_MAX_SENDER_MESSAGE_LENGTH = 140
        const val DEFAULT_MAX_PAYMENT_PURPOSE_LENGTH = 66

        /**
         * merchantSites and groupIB are not copied from Options, so they stay null here.
         * dradadex is converted only when present.
         */
        fun fromKmp(options: Options) = OptionsResponse(
            checkExpirationDate = options.checkExpirationDate,
            dradadex = options.dradadex?.let { DradadexResponse.fromKmp(it) },
            maxSenderMessageLength = options.maxSenderMessageLength,
            maxPaymentPurposeLength = options.maxPaymentPurposeLength,
            accountMasksWithoutPaymentPurpose = options.accountMasksWithoutPaymentPurpose,
            paymentActions = PaymentActions.fromKmp(options.paymentActions),
            sberPay = SberPay.fromKmp(options.sberPay),
            mobileOptions = options.mobileOptions?.let { MobileOptions.fromKmp(it) } ?: MobileOptions.DEFAULT,
            baseImageUrl = options.baseImageUrl,
            phoneMask = options.phoneMask ?: "XXX****XXXX",
            currencyChar = options.currencyChar.orEmpty(),
            currency = options.currency.orEmpty(),
            clientsMetricsUrl = options.clientsMetricsUrl.orEmpty(),
            languageApiUrl = options.languageApiUrl.orEmpty()
        )
    }
}
