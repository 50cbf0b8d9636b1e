/*
 * Implements CustomerSessionRepository by fanning session setup and teardown out to the domain
 * API, secure storage, app settings and loader delegates. openSession and closeSession each launch
 * independent coroutines inside supervisorScope and suspend until all have ended. clearSessions
 * only reports an analytics event.
 */
package ru.zalvovik.common.domain.customer.impl.data

import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.domain.customer.impl.data.analytics.CustomerAnalyticsTracker
import ru.zalvovik.core.delegate.DelegateLoader
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.data.storage.security.SecureStorage

internal class CustomerDataStore(
    private val domain: CustomerDomainApi,
    private val securityStorage: SecureStorage,
    private val appSettingsStorage: AppSettingsStorage,
    private val analytics: CustomerAnalyticsTracker,
    private val delegates: Set<@JvmSuppressWildcards DelegateLoader>
) : CustomerSessionRepository {

    // All steps run in parallel; a failing step does not cancel the others.
    override suspend fun openSession(
        phone: String,
        language: String,
        theme: String
    ): Unit = supervisorScope {
        // joinAll suspends until every job has finished, completed or failed, so the call returns
        // only after all steps end. The delegate loads share one coroutine, so they run one after
        // another while the other steps proceed.
        listOf(
            launch { domain.changePhone(phone) },
            launch { securityStorage.setSecureFlag(true) },
            launch { securityStorage.setBiometricEnabled(false) },
            launch { appSettingsStorage.setLanguage(language) },
            launch { appSettingsStorage.setTheme(theme) },
            launch { delegates.forEach { it.load() }}
        ).joinAll()
    }

    /**
     * Records an analytics event and touches no storage.
     */
    override fun clearSessions() {
        analytics.trackCustomerEvent()
    }

    override suspend fun closeSession(language: String, theme: String): Unit = supervisorScope {
        // Applies the same security and settings writes as openSession, but skips the phone change
        // and the delegate loads.
        listOf(
            launch { securityStorage.setSecureFlag(true) },
            launch { securityStorage.setBiometricEnabled(false) },
            launch { appSettingsStorage.setLanguage(language) },
            launch { appSettingsStorage.setTheme(theme) }
        ).joinAll()
    }
}
