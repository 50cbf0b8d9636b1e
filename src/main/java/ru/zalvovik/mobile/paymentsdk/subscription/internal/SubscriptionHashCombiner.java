/*
 * Combines a string's hash into a running value as (hash + result) * prime; a null string throws
 * NullPointerException.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal;

public abstract class SubscriptionHashCombiner {

    public static int combineStringHash(String anchorHash, int result, int prime) {
        return (anchorHash.hashCode() + result) * prime;
    }
}
