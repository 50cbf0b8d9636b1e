// Stand-in for MVIKotlin 2.x (core view): only the members the tree calls.
package com.arkivanov.mvikotlin.core.view

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

interface ViewRenderer<in Model : Any> {
    fun render(model: Model)
}

interface ViewEvents<out Event : Any> {
    fun events(observer: Observer<Event>): Disposable
}

interface MviView<in Model : Any, out Event : Any> : ViewRenderer<Model>, ViewEvents<Event>
