package ru.zalvovik.mobile.paymentsdk.subscription.internal

/**
 * Suspend function that completes with null.
 */
public class UnitSuspendLambda : suspend () -> Any? {

    /**
     * Never suspends; callers get null as the result, not Unit.
     */
    override suspend fun invoke(): Any? = null
}
