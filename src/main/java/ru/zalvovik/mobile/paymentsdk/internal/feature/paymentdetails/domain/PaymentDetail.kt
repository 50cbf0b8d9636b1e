/*
 * Holds one titled block of payment details that can be serialized and passed in Android bundles,
 * and builds it from the core module's PaymentDetail. fromKmp copies the title as is and maps each
 * core description entry, in order, to the local variant of the same kind.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class PaymentDetail(
    val title: String,
    val description: List<PaymentDescription>,
) : Parcelable {

    companion object {
        fun fromKmp(corePaymentDetail: ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDetail) = PaymentDetail(
            title = corePaymentDetail.title,
            description = corePaymentDetail.description.map {
                // The when has no else branch, so every core variant must have a case here. Money
                // and Balance values go through BigDecimal.valueOf. Balance style is matched by
                // enum name, so Style.valueOf throws IllegalArgumentException if the local enum
                // lacks that name.
                when (it) {
                    is ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.Date -> PaymentDescription.Date(it.value)
                    is ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.Icon -> PaymentDescription.Icon(it.value)
                    is ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.Money -> PaymentDescription.Money(BigDecimal.valueOf(it.value))
                    is ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.NewLine -> PaymentDescription.NewLine(it.value)
                    is ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.Text -> PaymentDescription.Text(it.value)
                    is ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDescription.Balance -> PaymentDescription.Balance(
                        value = BigDecimal.valueOf(it.value),
                        style = PaymentDescription.Balance.Style.valueOf(it.style.name)
                    )
                }
            }
        )
    }
}
