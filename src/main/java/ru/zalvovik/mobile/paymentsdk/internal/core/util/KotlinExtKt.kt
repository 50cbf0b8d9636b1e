/*
 * Coroutine-aware Result helper and a no-op for exhaustive when expressions.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import java.util.concurrent.CancellationException

inline fun <T> Result<T>.onCoroutineFailure(action: (exception: Throwable) -> Unit): Result<T> {
    return onFailure {
        // Rethrows cancellation so the coroutine still gets cancelled instead of the action
        // handling it.
        if (it is CancellationException) throw it
        else action(it)
    }
}

/**
 * Calling it on a when makes that when an expression, so the compiler requires every branch.
 */
internal fun Any.ensureAllBranchesChecked() = Unit
