package com.dravotra.mvi.subscription

import androidx.viewbinding.ViewBinding

/**
 * The binding is fetched from bindingProvider on every render, not stored, so each render uses
 * whatever binding exists at that moment.
 */
internal abstract class SubscriptionView<State : Any, Effect : SubscriptionEffect> constructor(
    private val bindingProvider: kotlin.jvm.internal.d0
) : com.arkivanov.mvikotlin.core.view.b<TypedObservableEvent<Effect>>,
    com.arkivanov.mvikotlin.core.view.c<State> {
    val eventRelay = com.arkivanov.mvikotlin.rx.internal.f.a<TypedObservableEvent<Effect>>()

    abstract fun bind(binding: ViewBinding, model: State)

    final override fun events(observer: com.arkivanov.mvikotlin.rx.b<TypedObservableEvent<Effect>>): com.arkivanov.mvikotlin.rx.a = eventRelay.subscribe(observer)

    /**
     * Throws ClassCastException if the provider returns anything other than a ViewBinding.
     */
    final override fun render(model: State) = bind(bindingProvider.invoke() as ViewBinding, model)
}
