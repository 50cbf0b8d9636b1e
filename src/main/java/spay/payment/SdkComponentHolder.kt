/*
 * Builds one PaymentComponent per process and shares it through a volatile companion field. Each
 * holder takes its PaymentService and AvailabilityChecker from that component's providers.
 */
package spay.payment

import android.content.Context
import spay.sdk.SPaySdkApp

/**
 * Единая точка создания [PaymentComponent] в процессе.
 */
class SdkComponentHolder(context: Context) {

    companion object {
        @Volatile
        private var componentInstance: PaymentComponent? = null
    }

    val service: PaymentService
    val checker: AvailabilityChecker

    init {
        // Locking on the class means concurrent constructions build the component at most once.
        synchronized(SdkComponentHolder::class.java) {
            if (componentInstance == null) {
                val sdkGraph = SPaySdkApp.instance.sdkComponent
                val config = SdkHolder.sdkConfig

                // Without both the SDK graph and the config nothing is built, so the !! below
                // throws NullPointerException, and a later construction tries again.
                val componentInstanceLocal = if (sdkGraph == null || config == null) {
                    null
                } else {
                    PaymentComponent(
                        EmailProviderModule(),
                        TransportWrapModule(),
                        MerchantConfigModule(),
                        PaymentToggleModule(),
                        sdkGraph,
                        config,
                        context
                    )
                }

                componentInstance = componentInstanceLocal
            }

            with(componentInstance!!) {
                service = serviceProvider.get()
                checker = checkerProvider.get()
            }
        }
    }

    /**
     * True when check returns any non-null value, and false on null.
     */
    suspend fun checkAvailable(): Boolean = checker.check() != null

}
