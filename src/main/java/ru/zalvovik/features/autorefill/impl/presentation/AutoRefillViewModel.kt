/*
 * Backs the auto-refill screen by passing a fresh AutoRefillState up to BaseViewModel3 as its
 * initial state, along with the router, navigation dispatcher and activity messenger. It keeps the
 * transfer loader, payment SDK navigator and analytics for itself. Each construction logs one
 * screen view.
 */
package ru.zalvovik.features.autorefill.impl.presentation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.autorefill.impl.analytics.MgpAnalytics
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkScreenNavigator
import ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferLoader

class AutoRefillViewModel(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val getAutoRefillPaymentId: TransferLoader,
    private val paymentSdkScreenNavigator: PaymentSdkScreenNavigator,
    private val analytics: MgpAnalytics,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel3<UiEffect>(
    AutoRefillState(),
    router,
    navigationExecutor,
    activityInteractionAssistant,
) {
    /**
     * Kotlin runs initializers in declaration order, so this block runs before mutableEvents below
     * is assigned and must not touch the event flow.
     */
    init {
        analytics.trackScreenView()
    }

    /**
     * One extra buffer slot lets tryEmit hand over a single event without suspending while a
     * collector is still busy.
     */
    private val mutableEvents = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    private val events: SharedFlow<UiEffect> = mutableEvents.asSharedFlow()
}
