package ru.zalvovik.lapi.impl.model

/**
 * What the local store holds: the cached (or bundled) strings, nothing, or a read failure.
 */
sealed class CacheState {
    data class Cached(val strings: Map<String, String>) : CacheState()

    data object Empty : CacheState()

    data class LoadError(val throwable: Throwable) : CacheState()
}
