package ru.zalvovik.remoteconfig.api

/**
 * Remote feature values by key, with the bundled defaults until a fetch is activated.
 */
interface RemoteConfig {
    fun getBoolean(key: String): Boolean

    fun getString(key: String): String

    fun initialize()
}
