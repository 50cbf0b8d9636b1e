/*
 * Adapts a view-binding screen to MVIKotlin: render asks the provider for the binding on every
 * call and hands it with the model to the subclass's bind, while event observers subscribe to
 * eventRelay, into which subclasses push UI events.
 */
package com.dravotra.mvi.subscription

import androidx.viewbinding.ViewBinding
import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import com.arkivanov.mvikotlin.rx.internal.PublishSubject

internal abstract class SubscriptionView<B : ViewBinding, State : Any> constructor(
    private val bindingProvider: () -> B
) : ViewEvents<Any>,
    ViewRenderer<State> {
    @JvmField
    val eventRelay = PublishSubject<Any>()

    abstract fun bind(binding: B, model: State)

    final override fun events(observer: Observer<Any>): Disposable = eventRelay.subscribe(observer)

    final override fun render(model: State) = bind(bindingProvider.invoke(), model)
}
