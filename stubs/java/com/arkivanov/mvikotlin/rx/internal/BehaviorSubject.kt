// Stand-in for MVIKotlin 2.x (rx-internal): only the members the tree calls.
package com.arkivanov.mvikotlin.rx.internal

import com.arkivanov.mvikotlin.rx.Observer

/** A subject that holds the latest value and hands it to each new observer. */
interface BehaviorSubject<T> : Subject<T> {
    val value: T
}

fun <T> BehaviorSubject(initialValue: T): BehaviorSubject<T> = BehaviorSubjectImpl(initialValue)

private class BehaviorSubjectImpl<T>(initialValue: T) : BaseSubject<T>(), BehaviorSubject<T> {
    override var value: T = initialValue
        private set

    override fun onSubscribed(observer: Observer<T>) {
        observer.onNext(value)
    }

    override fun onNext(value: T) {
        if (!isActive) return
        this.value = value
        super.onNext(value)
    }
}
