/*
 * History loader in Kotlin suspend form, with the result type left as Object.
 */
package ru.zalvovik.features.paymenthistory.api.domain;

import kotlin.coroutines.Continuation;

public interface PaymentHistoryLoader {

    Object load(Continuation continuation);
}
