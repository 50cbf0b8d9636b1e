/*
 * Declares a single suspending resolve call that reports its result through a Kotlin Continuation.
 */
package ru.zalvovik.core.delegate;

import kotlin.coroutines.Continuation;

public interface DelegateResolver {
    Object resolve(Continuation resultContinuation);
}
