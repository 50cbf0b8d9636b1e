package com.dravotra.mvi

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * A screen view: renders Model and emits Event values for its binder.
 */
interface BaseView<in Model : Any, out Event : Any> : MviView<Model, Event>
