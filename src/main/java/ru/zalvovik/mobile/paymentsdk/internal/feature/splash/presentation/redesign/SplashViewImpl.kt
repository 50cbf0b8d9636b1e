/*
 * Redesigned splash view that ignores state and only turns a confirmed cancellation into the
 * ConfirmCancelScenario intent.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.redesign

import com.dravotra.mvi.BindingView

import kotlin.jvm.functions.a

import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSplashRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashView

internal class SplashViewImpl(
    viewBinding: a
) : BindingView<CpFragmentSplashRedesignBinding, SplashStore.State, SplashStore.Intent>(viewBinding), SplashView {

    /**
     * Every state is ignored here, so nothing in the binding changes on render.
     */
    override fun render(binding: CpFragmentSplashRedesignBinding, state: SplashStore.State) {
        // do nothing
    }

    /**
     * Called once the user has confirmed cancelling; the store receives the intent through the
     * view's event stream.
     */
    override fun onCancelPaymentConfirmed() {
        dispatch(SplashStore.Intent.ConfirmCancelScenario)
    }

}
