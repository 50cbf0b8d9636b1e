// Stand-in for MVIKotlin 2.x (rx-internal): only the members the tree calls.
package com.arkivanov.mvikotlin.rx.internal

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

interface Subject<T> : Observer<T> {
    val isActive: Boolean

    fun subscribe(observer: Observer<T>): Disposable
}

/** Keeps the observers of a subject; a completed subject takes no values and completes new observers at once. */
abstract class BaseSubject<T> : Subject<T> {
    private val observers = LinkedHashSet<Observer<T>>()
    private var completed = false

    override val isActive: Boolean get() = !completed

    override fun subscribe(observer: Observer<T>): Disposable {
        if (completed) {
            observer.onComplete()
            return SubjectDisposable(null, observer)
        }
        observers += observer
        onSubscribed(observer)
        return SubjectDisposable(this, observer)
    }

    protected open fun onSubscribed(observer: Observer<T>) {}

    override fun onNext(value: T) {
        if (!completed) observers.toList().forEach { it.onNext(value) }
    }

    override fun onComplete() {
        if (completed) return
        completed = true
        val current = observers.toList()
        observers.clear()
        current.forEach { it.onComplete() }
    }

    internal fun remove(observer: Observer<T>) {
        observers -= observer
    }

    private class SubjectDisposable<T>(private var subject: BaseSubject<T>?, private val observer: Observer<T>) : Disposable {
        override val isDisposed: Boolean get() = subject == null

        override fun dispose() {
            subject?.remove(observer)
            subject = null
        }
    }
}
