package ru.zalvovik.features.responsiblegaming.api

interface ResponsibleGamingApi {
    /**
     * Succeeds with true when any responsible-gaming restriction is on.
     */
    suspend fun loadStatus(): Result<Boolean>
}
