/*
 * Transparent variant of RootActivity whose factory delegates to the four-argument createIntent.
 * It passes its own class so the built intent launches this activity with the given payment id and
 * config.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation

import android.content.Context
import android.content.Intent
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

internal class TransparentRootActivity : RootActivity() {

    companion object {

        fun createIntent(
            context: Context,
            paymentId: String,
            config: PaymentProviderSdkContract.Payment.Config,
        ): Intent {
            return createIntent(context, paymentId, config, TransparentRootActivity::class.java)
        }
    }
}
