/*
 * Declares a single suspending load call that reports its result through a Kotlin Continuation.
 */
package ru.zalvovik.core.delegate;

import kotlin.coroutines.Continuation;

public interface DelegateLoader {
    Object load(Continuation continuation);
}
