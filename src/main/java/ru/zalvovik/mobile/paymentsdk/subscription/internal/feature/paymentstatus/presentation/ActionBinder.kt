/*
 * Connects the status view's event stream to the store's accept for as long as the bindings built
 * here are active.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusBase

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign.PaymentStatusRedesignView

/**
 * Feeds view events into the store. State rendering and labels are bound in StatusBinder.
 */
internal class ActionBinder(
    private val lifecycle: PaymentStatusRedesignView,
    private val component: StatusComponent,
    ) : Function1<BindingsBuilder, Unit> {

    override fun invoke(binder: BindingsBuilder) {
        with(binder) {
            // Each event is cast to StatusBase before accept. An event of any other type throws
            // ClassCastException here instead of reaching the store.
            lifecycle.events bindTo { component.store.accept(it as StatusBase) }
        }
    }

}
