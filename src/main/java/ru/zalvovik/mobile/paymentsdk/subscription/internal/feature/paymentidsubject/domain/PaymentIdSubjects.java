package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain;

import kotlinx.coroutines.flow.b0;
import kotlinx.coroutines.flow.r0;

/**
 * Static holder. The subject is created with null, so readers must accept null until a value is
 * set.
 */
public abstract class PaymentIdSubjects {

    /**
     * Subject, содержащий идентификатор транзакции.
     */
    public static final b0 subject = r0.a(null);
}
