// Stand-in for MVIKotlin 2.x (core): only the members the tree calls.
package com.arkivanov.mvikotlin.core.store

fun interface Reducer<State, in Result> {
    fun State.reduce(result: Result): State
}
