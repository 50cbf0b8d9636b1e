package ru.zalvovik.newwallet.domain.service

/**
 * Brings the customer domain in step before the first launch goes on to the welcome flow.
 */
fun interface DomainService {
    suspend fun syncDomain()
}
