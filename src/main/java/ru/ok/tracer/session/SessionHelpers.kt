/*
 * Reads and writes session JSON in SessionStorage and compares nullable values. The read helpers
 * turn a missing key or any parse exception into an empty list or null.
 */
package ru.ok.tracer.session

import ru.ok.tracer.SessionSerializer
import ru.ok.tracer.SystemState
import ru.ok.tracer.utils.SessionStorage

/**
 * Nulls sort first: compare(null, 3) is -1, compare(3, null) is 1, and two nulls give 0.
 */
internal fun <T : Comparable<T>> compare(first: T?, second: T?) =
        if (first == null && second == null) 0 else when (first) {
            null -> -1
            else -> when (second) {
                null -> 1
                else -> first.compareTo(second)
            }
        }

internal fun readList(storage: SessionStorage, key: String): List<SessionState> {
    val listJson = storage.read(key) ?: return emptyList()
    return try {
        SessionJsonCodec.instance.parseSessions(listJson)
    } catch (e: Exception) {
        emptyList()
    }
}

internal fun readSession(storage: SessionStorage, key: String): SystemState? {
    val json = storage.read(key) ?: return null
    return try {
        SessionSerializer.parseSystemState(json)
    } catch (e: Exception) {
        null
    }
}

internal fun writeList(storage: SessionStorage, key: String, list: List<SessionState>) {
    storage.write(key, SessionJsonCodec.instance.toJsonString(list))
}

internal fun writeSession(storage: SessionStorage, key: String, systemState: SystemState) {
    storage.write(key, SessionSerializer.toJson(systemState))
}

/**
 * A null value removes the key, so putIfChanged(k, null) on a missing key returns false, because
 * get already returns null.
 */
internal fun <TKey, TValue> MutableMap<TKey, TValue>.putIfChanged(key: TKey, value: TValue): Boolean {
    if (get(key) == value) return false
    if (value != null) put(key, value)
    else remove(key)
    return true
}

/**
 * Entries in extras with null values are dropped. Existing properties win on a shared key, since
 * the right-hand map of + overrides the left.
 */
internal fun SystemState.withExtras(extras: Map<String, String?>?) =
        if (extras == null) this
        else copy(properties = extras.filterValues { it != null }.mapValues { it.value!! } + properties)
