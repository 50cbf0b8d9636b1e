// Stand-in for MVIKotlin 2.x (core view): only the members the tree calls.
package com.arkivanov.mvikotlin.core.view

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import com.arkivanov.mvikotlin.rx.internal.PublishSubject

/** A view that sends what [dispatch] gets to the observers of [events]. */
open class BaseMviView<in Model : Any, Event : Any> : MviView<Model, Event> {
    private val subject = PublishSubject<Event>()

    override fun render(model: Model) {}

    override fun events(observer: Observer<Event>): Disposable = subject.subscribe(observer)

    fun dispatch(event: Event) {
        subject.onNext(event)
    }
}
