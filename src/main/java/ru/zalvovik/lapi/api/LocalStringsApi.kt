package ru.zalvovik.lapi.api

import kotlinx.coroutines.Job

interface LocalStringsApi {

    fun getString(id: String, params: Map<String, Any?>): String

    /**
     * Loads the dictionary (cache or assets first, then the server); returns the loading job.
     */
    suspend fun loadStrings(): Job

    /**
     * Shortcut for strings without placeholders: passes an empty parameter map.
     */
    fun getString(id: String): String = getString(id, emptyMap())
}
