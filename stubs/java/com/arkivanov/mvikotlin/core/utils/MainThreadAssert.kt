// Stand-in for MVIKotlin 2.x (core utils): only the members the tree calls.
package com.arkivanov.mvikotlin.core.utils

import android.os.Looper

/** Throws when called off the main thread. */
fun assertOnMainThread() {
    check(Looper.getMainLooper().isCurrentThread) { "Not on the main thread: ${Thread.currentThread().name}" }
}
