// Stand-in for MVIKotlin 2.x (rx): only the members the tree calls.
package com.arkivanov.mvikotlin.rx

interface Observer<in T> {
    fun onNext(value: T)

    fun onComplete()
}

fun <T> observer(onComplete: () -> Unit = {}, onNext: (T) -> Unit = {}): Observer<T> =
    object : Observer<T> {
        override fun onNext(value: T) = onNext.invoke(value)

        override fun onComplete() = onComplete.invoke()
    }
