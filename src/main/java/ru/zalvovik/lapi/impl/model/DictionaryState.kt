/*
 * Outcome of one dictionary load: unchanged (304), empty body, HTTP or thrown failure, or the
 * downloaded map.
 */
package ru.zalvovik.lapi.impl.model

sealed class DictionaryState {
    data object NotModified : DictionaryState()
    data object Empty : DictionaryState()
    data class Error(val code: Int, val throwable: Throwable?, val message: String?) :
        DictionaryState()

    data class Success(val dictionary: Map<String, String>) : DictionaryState()
}
