package ru.zalvovik.shakemenu.api.domain

/**
 * The debug menu's mock server choice.
 */
interface ShakeMenuDomain {
    /**
     * Port of the chosen mock server, or -1 when requests go to the real endpoints.
     */
    suspend fun getMockPort(): Int
}
