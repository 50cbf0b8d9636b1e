/*
 * On load, reads the current push provider and stored token from the repository and schedules work
 * with both; a missing token is passed as null.
 */
package ru.zalvovik.push.delegate

import ru.zalvovik.core.delegate.DelegateLoader
import ru.zalvovik.push.domain.PushDomainRepository
import ru.zalvovik.push.work.PushScheduler

class PushTokenDelegate(
    private val domain: PushDomainRepository,
    private val work: PushScheduler,
    private val properties: Map<*, *>,
) : DelegateLoader {

    override suspend fun load() {
        val provider = domain.getPushProvider()
        val token = domain.getPushToken()
        work.schedule(provider, token?.token)
    }
}
