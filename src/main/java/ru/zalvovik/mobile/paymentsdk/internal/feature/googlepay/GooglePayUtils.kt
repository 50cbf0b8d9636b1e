/*
 * Asks Google Pay whether the device can pay by card and suspends the caller until the Task
 * settles. isReadyToPay builds an IsReadyToPayRequestDto from GooglePayConfig, runs it through the
 * config's converter into IsReadyToPayRequest.fromJson, and sends it with a payments client built
 * from the configured wallet options. The three listeners share one continuation: success resumes
 * it with the Task's Boolean, failure resumes it with false, and cancellation cancels it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay

import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.zalvovik.mobile.paymentsdk.internal.GooglePayConfig
import ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.BillingAddressParameters
import ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.CardPaymentMethodParameters
import ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.IsReadyToPayPaymentMethod
import ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.IsReadyToPayRequestDto
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

@Keep
object GooglePayUtils {

    private val TAG = "GooglePayUtils"

    /**
     * A Task completes once, so only one listener acts. If the calling coroutine is cancelled
     * first, the Task still runs, and a later resume on the cancelled continuation is ignored.
     */
    suspend fun isReadyToPay(context: Context): Boolean = suspendCancellableCoroutine { continuation ->
        Wallet.getPaymentsClient(context, GooglePayConfig.walletOptions).isReadyToPay(
            IsReadyToPayRequest.fromJson(
                GooglePayConfig.jsonConverter.b(
                    // serializer looked up from the converter's module by type
                    serializer(GooglePayConfig.jsonConverter.a(), typeOf<IsReadyToPayRequestDto>()),
                    IsReadyToPayRequestDto(
                        2,
                        0,
                        listOf(
                            IsReadyToPayPaymentMethod(
                                type = "CARD",
                                parameters = CardPaymentMethodParameters(
                                    allowedAuthMethods = GooglePayConfig.allowedAuthMethods,
                                    allowedCardNetworks = GooglePayConfig.allowedCardNetworks,
                                    billingAddressRequired = true,
                                    billingAddressParameters = BillingAddressParameters(
                                        format = "FULL"
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
            .addOnCanceledListener(CancelListener(continuation))
            .addOnSuccessListener(SuccessListener(continuation))
            .addOnFailureListener(FailureListener(continuation))
    }

}
