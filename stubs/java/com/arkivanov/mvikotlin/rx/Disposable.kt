// Stand-in for MVIKotlin 2.x (rx): only the members the tree calls.
package com.arkivanov.mvikotlin.rx

interface Disposable {
    val isDisposed: Boolean

    fun dispose()
}
