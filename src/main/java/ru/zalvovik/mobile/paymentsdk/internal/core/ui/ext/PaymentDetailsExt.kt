/*
 * Binds a nullable payment view state to the details component. Null hides the component, while a
 * state shows it with amount and commission in its currency character and starts a timer only when
 * an expiry is set.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import android.view.View
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal fun CpPaymentDetailsComponent.render(viewState: PaymentInfoViewState?) {
    visibility = if (viewState != null) View.VISIBLE else View.GONE

    viewState?.also {
        setAmount(it.amount, it.currencyChar)
        setCommission(it.commission, it.currencyChar)

        viewState.expiresAt?.also { startTimer(it) }
    }
}
