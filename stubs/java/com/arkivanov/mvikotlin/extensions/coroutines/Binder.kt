// Stand-in for MVIKotlin 2.x (extensions-coroutines): only the members the tree calls.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.binder.attachTo
import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

interface BindingsBuilder {
    infix fun <T> Flow<T>.bindTo(consumer: suspend (T) -> Unit)

    infix fun <Model : Any> Flow<Model>.bindTo(view: ViewRenderer<Model>)

    infix fun <Intent : Any> Flow<Intent>.bindTo(store: Store<Intent, *, *>)
}

/** Collects each bound flow into its consumer on [mainContext] while the binder is started. */
fun bind(mainContext: CoroutineContext = Dispatchers.Main, builder: BindingsBuilder.() -> Unit): Binder =
    FlowBinder(mainContext).apply(builder)

/** Like [bind], started and stopped by [lifecycle] as [mode] says. */
fun bind(
    lifecycle: Lifecycle,
    mode: BinderLifecycleMode,
    mainContext: CoroutineContext = Dispatchers.Main,
    builder: BindingsBuilder.() -> Unit,
): Binder = bind(mainContext, builder).attachTo(lifecycle, mode)

private class FlowBinder(private val mainContext: CoroutineContext) : BindingsBuilder, Binder {
    private val bindings = ArrayList<Binding<*>>()
    private var scope: CoroutineScope? = null

    override fun <T> Flow<T>.bindTo(consumer: suspend (T) -> Unit) {
        bindings += Binding(this, consumer)
    }

    override fun <Model : Any> Flow<Model>.bindTo(view: ViewRenderer<Model>) {
        bindTo { model: Model -> view.render(model) }
    }

    override fun <Intent : Any> Flow<Intent>.bindTo(store: Store<Intent, *, *>) {
        bindTo { intent: Intent -> store.accept(intent) }
    }

    override fun start() {
        val started = CoroutineScope(mainContext)
        scope = started
        bindings.forEach { binding -> started.launch { binding.collect() } }
    }

    override fun stop() {
        scope?.cancel()
        scope = null
    }

    private class Binding<T>(private val source: Flow<T>, private val consumer: suspend (T) -> Unit) {
        suspend fun collect() {
            source.collect { consumer(it) }
        }
    }
}
