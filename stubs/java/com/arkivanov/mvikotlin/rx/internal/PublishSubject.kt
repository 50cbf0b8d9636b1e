// Stand-in for MVIKotlin 2.x (rx-internal): only the members the tree calls.
package com.arkivanov.mvikotlin.rx.internal

/** A subject that hands each value only to the observers subscribed at that moment. */
interface PublishSubject<T> : Subject<T>

fun <T> PublishSubject(): PublishSubject<T> = PublishSubjectImpl()

private class PublishSubjectImpl<T> : BaseSubject<T>(), PublishSubject<T>
