/*
 * Holds one static state flow shared across the process for a transaction identifier; it starts at
 * null until a value is set.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class PaymentIdSubjects {

    /**
     * Subject, содержащий идентификатор транзакции.
     */
    public static final MutableStateFlow<String> subject = StateFlowKt.MutableStateFlow(null);
}
