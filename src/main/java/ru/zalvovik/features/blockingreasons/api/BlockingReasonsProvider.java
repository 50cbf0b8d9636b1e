/*
 * Suspending-style loader: the caller passes a Continuation and gets back either the result or a
 * suspension marker.
 */
package ru.zalvovik.features.blockingreasons.api;

import kotlin.coroutines.Continuation;

public interface BlockingReasonsProvider {

    Object loadBlockingReasons(Continuation continuation);
}
