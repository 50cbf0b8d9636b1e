/*
 * Tests of a store from UnicastStoreFactory with an executor that forwards each intent as a result
 * and a label, and a reducer that adds results to the Int state. They check that labels sent
 * before any observer are held and replayed in order, that disposing an older label subscription
 * leaves a newer one working, and that disposing the store twice completes states once and
 * disposes the executor.
 */
package com.dravotra.mvi.store

import android.app.Application
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.rx.observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The MVI core the payment SDK stands on: intents become results and labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnicastStoreFactoryTest {

    /** Adds each intent to the state and sends it back as a label. */
    private class Adder : Executor<Int, Nothing, Int, Int, String> {
        private lateinit var callbacks: Executor.Callbacks<Int, Int, String>
        var disposed = false

        override fun init(callbacks: Executor.Callbacks<Int, Int, String>) {
            this.callbacks = callbacks
        }

        override fun handleIntent(intent: Int) {
            callbacks.onResult(intent)
            callbacks.onLabel("added $intent")
        }

        override fun handleAction(action: Nothing) = Unit

        override fun dispose() {
            disposed = true
        }
    }

    /**
     * JUnit builds a new instance per test, so each test gets its own executor and a store
     * starting at state 0.
     */
    private val executor = Adder()
    private val store = UnicastStoreFactory.create(
        name = null,
        initialState = 0,
        bootstrapper = null,
        executorFactory = { executor },
        reducer = object : Reducer<Int, Int> {
            override fun Int.reduce(result: Int) = this + result
        },
    )

    @Test
    fun labelsWaitForTheObserverAndReachItInOrder() {
        store accept 2
        store accept 3
        // The state updates at once, 0 + 2 + 3 = 5, while the two labels have nowhere to go yet.
        assertEquals(5, store.state)

        val labels = mutableListOf<String>()
        store.labels(observer(onNext = { labels += it }))
        assertEquals(listOf("added 2", "added 3"), labels)

        store accept 1
        assertEquals(listOf("added 2", "added 3", "added 1"), labels)
    }

    @Test
    fun disposingAnOlderLabelSubscriptionKeepsTheNewerOne() {
        val older = store.labels(observer())
        val labels = mutableListOf<String>()
        store.labels(observer(onNext = { labels += it }))
        // Disposing the first subscription must not cut off the second one that replaced it.
        older.dispose()

        store accept 4
        assertEquals(listOf("added 4"), labels)
    }

    @Test
    fun disposeStopsTheExecutorOnce() {
        var completed = 0
        store.states(observer(onComplete = { completed++ }))
        store.dispose()
        store.dispose()

        assertTrue(store.isDisposed)
        assertTrue(executor.disposed)
        assertEquals(1, completed)
    }
}
