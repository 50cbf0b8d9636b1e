// Stand-in for MVIKotlin 2.x (core): only the members the tree calls.
package com.arkivanov.mvikotlin.core.store

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

interface Store<in Intent : Any, out State : Any, out Label : Any> {
    val state: State

    val isDisposed: Boolean

    fun states(observer: Observer<State>): Disposable

    fun labels(observer: Observer<Label>): Disposable

    infix fun accept(intent: Intent)

    fun dispose()
}
