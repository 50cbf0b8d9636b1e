package com.dravotra.mvi

import androidx.viewbinding.ViewBinding
import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * The binding is fetched from [binding] on every render, so each render uses the binding of the
 * current view.
 */
abstract class BindingView<B : ViewBinding, Model : Any, Event : Any>(
    private val binding: () -> B,
) : BaseMviView<Model, Event>() {

    abstract fun render(binding: B, model: Model)

    final override fun render(model: Model) = render(binding(), model)
}
