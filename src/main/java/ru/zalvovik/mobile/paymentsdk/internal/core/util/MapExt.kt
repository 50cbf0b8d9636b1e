package ru.zalvovik.mobile.paymentsdk.internal.core.util

/**
 * Drops the entries whose value is null.
 */
@Suppress("UNCHECKED_CAST")
internal fun <K, V : Any> Map<K, V?>.filterNullValues(): Map<K, V> =
    filterValues { it != null } as Map<K, V>
