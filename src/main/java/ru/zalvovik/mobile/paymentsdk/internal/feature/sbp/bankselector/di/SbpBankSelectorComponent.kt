/*
 * Builds the bank-selector dependencies for one payment. The companion passes the registry the
 * paymentId, this class and a builder that wires in the image loader component for that same
 * paymentId. The adapter factory is then made lazily from that loader.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.redesign.SbpBankAdapterFactory

internal class SbpBankSelectorComponent private constructor(
    private val imageLoaderApi: ImageLoaderApi
) {

    /**
     * Built on first read and reused by every later read, so imageLoaderApi.imageLoader is only
     * read when a screen first asks for the adapter factory.
     */
    val sbpBankAdapterFactoryRedesign: SbpBankAdapterFactory by lazy {
        SbpBankAdapterFactory(imageLoader = imageLoaderApi.imageLoader)
    }

    internal companion object {
        fun getOrCreate(paymentId: String): SbpBankSelectorComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = SbpBankSelectorComponent::class.java
            ) {
                // This builder is handed to the registry. The image loader component is fetched
                // with the same paymentId so both belong to one payment.
                SbpBankSelectorComponent(
                    imageLoaderApi = ImageLoaderComponent.getOrCreate(paymentId = paymentId)
                )
            }
        }
    }

}
