package ru.zalvovik.features.partnercashback.api

/**
 * Loads the partner cashback page url.
 */
interface PartnerCashbackLoader {
    suspend fun load(): Result<String>
}
