/*
 * Folds a string's hash into a running total as (hash + result) * prime, and int overflow wraps
 * silently.
 */
package ru.zalvovik.mobile.paymentsdk.internal;

public abstract class HashCombiner {

    public static int combineStringHash(String anchorHash, int result, int prime) {
        return (anchorHash.hashCode() + result) * prime;
    }
}
