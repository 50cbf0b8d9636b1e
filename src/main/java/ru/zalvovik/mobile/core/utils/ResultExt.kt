/*
 * Adds a Result failure handler that lets cancellation escape.
 */
package ru.zalvovik.mobile.core.utils

import java.util.concurrent.CancellationException

/**
 * Action if failure not [CancellationException]
 */
internal inline fun <T> Result<T>.onCoroutineFailure(action: (exception: Throwable) -> Unit): Result<T> {
    // Success passes through unchanged, and rethrowing cancellation keeps coroutine cancellation
    // propagating instead of reaching action.
    return onFailure { exception ->
        if (exception is CancellationException) {
            throw exception
        } else {
            action(exception)
        }
    }
}
