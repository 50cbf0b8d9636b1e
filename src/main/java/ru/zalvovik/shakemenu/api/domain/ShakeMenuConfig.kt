package ru.zalvovik.shakemenu.api.domain

/**
 * The debug menu's endpoint choice.
 */
interface ShakeMenuConfig {
    /**
     * The chosen stand name put into API hosts, or "" to keep the hosts as built.
     */
    suspend fun load(): String
}
