package ru.zalvovik.mobile.core.utils

/**
 * Drops the entries whose value is null, e.g. for optional request headers.
 */
internal fun <K, V : Any> Map<K, V?>.filterNullValues(): Map<K, V> {
    val result = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        if (value != null) result[key] = value
    }
    return result
}
