/*
 * Wraps an MVIKotlin store named StatusStore, whose initial state comes from the factory's initial
 * status, and forwards every Store member to it. The status case decides the buttons. A cancelled
 * status offers retry plus a reject button that exits with Cancelled. A failure exits with Failed
 * carrying the resolved message, a success exits with Success, and any other case exits with
 * Unknown. The bootstrapper and executor come from the factory, so startup work and intent
 * handling live there.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiTextResolver
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.ButtonAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.CancelledState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.DismissedState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.ExitSdkAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.FailState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusButtonState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.SuccessState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.ViewStyle

internal class PaymentStatusStore(factory: StatusStoreFactory) : Store<StatusBase, StatusState, IntentBase> {

    /**
     * Built once at construction. tertiaryButtonState always starts null. showSbpIcon is true only
     * for an SBP_SUBSCRIPTION summary when hideSbpLogo is false; a null summary yields null, which
     * is not in the list, so it gives false.
     */
    private val store: Store<StatusBase, StatusState, IntentBase> = factory.storeFactory.create(
        "StatusStore",
        StatusState(
            icon = factory.initialState.icon,
            iconTint = factory.initialState.iconTint,
            title = factory.initialState.title,
            message1 = factory.initialState.message,
            message2 = factory.initialState.additionalMessage,
            mainButtonState = when (factory.initialState.statusCase) {
                // CancelledState is matched by equality and the other cases by type. A failure
                // resolves its message against the context resources here, so the exit result
                // carries resolved text.
                CancelledState -> StatusButtonState(ResId(R.string.cpsb_retry), ButtonAction)
                is FailState -> StatusButtonState(ResId(R.string.cpsb_ok), ExitSdkAction(SubscriptionZalvovikPaymentSdkContract.Result.Failed(UiTextResolver.resolve(factory.initialState.message, factory.context.resources))))
                is SuccessState -> StatusButtonState(ResId(R.string.cpsb_ok), ExitSdkAction(SubscriptionZalvovikPaymentSdkContract.Result.Success))
                else -> StatusButtonState(ResId(R.string.cpsb_ok), ExitSdkAction(SubscriptionZalvovikPaymentSdkContract.Result.Unknown))
            },
            secondaryButtonState = when (factory.initialState.statusCase) {
                // Only a cancelled status gets a second button; every other case leaves it null.
                CancelledState -> StatusButtonState(ResId(R.string.cpsb_reject_payment), ExitSdkAction(SubscriptionZalvovikPaymentSdkContract.Result.Cancelled))
                else -> null
            },
            tertiaryButtonState = null,
            showSbpIcon = factory.initialState.paymentSummary?.viewStyle in listOf(ViewStyle.SBP_SUBSCRIPTION) && !factory.initialState.hideSbpLogo
        ),
        StatusBootstrapper(factory.commonDeps),
        factory.executor
    )

    /**
     * Every member delegates to the wrapped store, so disposing this wrapper disposes it.
     */
    override fun accept(intent: StatusBase) {
        store.accept(intent)
    }

    override fun dispose() {
        store.dispose()
    }

    override val state: StatusState
        get() = store.state

    override val isDisposed: Boolean
        get() = store.isDisposed

    override fun labels(observer: Observer<IntentBase>): Disposable = store.labels(observer)

    override fun states(observer: Observer<StatusState>): Disposable = store.states(observer)
}
