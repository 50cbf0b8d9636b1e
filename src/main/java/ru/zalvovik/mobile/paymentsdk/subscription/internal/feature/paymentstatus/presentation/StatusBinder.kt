/*
 * Connects the status store to the screen: states go to the view, and labels become navigation.
 * State updates pass through throttleWithDismiss before they are rendered, and labels pass through
 * throttleWithStamp before they are handled. StatusDismissed restarts at the splash screen with
 * forced init. ExitSdk finishes with the Result it carries. OpenUniversalLink hands the URL to the
 * router as an intent.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.labelsFlow
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.statesFlow
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.throttleWithDismiss
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.throttleWithStamp
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.NavigateCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.OpenScreenCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.UrlIntentProvider
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.ExitSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.OpenUniversalLink
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusDismissed
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign.PaymentStatusRedesignView
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign.StatusFragment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.ForceInitParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashFragmentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashParams

internal class StatusBinder(
    private val component: StatusComponent,
    private val lifecycle: PaymentStatusRedesignView,
    private val scope: StatusFragment,
) : Function1<BindingsBuilder, Unit> {

    override fun invoke(binder: BindingsBuilder) = with(binder) {
        fun setupState() {
            // bindTo lifecycle makes the view itself the consumer of each state.
            component.store.statesFlow().throttleWithDismiss() bindTo lifecycle
        }

        fun setupLabels() {
            component.store.labelsFlow()
                .throttleWithStamp() bindTo { label ->
                    when (label) {
                        // Dismiss leaves this screen by opening the splash screen with
                        // ForceInitParams rather than finishing.
                        StatusDismissed.INSTANCE -> {
                            component.navigator.router.navigate(
                                OpenScreenCommand(
                                    SplashFragmentFactory(
                                        SplashParams(
                                            ForceInitParams
                                        )
                                    )
                                )
                            )
                        }

                        is ExitSdk -> {
                            // Ends through the navigator with the Result built by toResult or
                            // carried by an ExitSdkAction.
                            component.navigator.finishWithResult(label.result)
                        }

                        is OpenUniversalLink -> {
                            // The URL is wrapped in UrlIntentProvider and navigated as a command.
                            // When exitSdk was set, an ExitSdk label follows this one.
                            component.navigator.router.navigate(NavigateCommand(UrlIntentProvider(label.url)))
                        }
                    }
                }
        }

        // Both bindings are registered on the same builder, states first and labels second.
        setupState()
        setupLabels()
    }
}
