/*
 * Implements a DelegateResolver whose resolve calls the responses, session and security storages
 * one after another on the IO dispatcher, ending with removal of the security key.
 */
package ru.zalvovik.data.delegate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvovik.core.delegate.DelegateResolver
import ru.zalvovik.data.storage.responses.ResponsesStorage
import ru.zalvovik.data.storage.security.SecureStorage
import ru.zalvovik.data.storage.session.SessionStorage

/**
 * Делегат, который по очереди обращается к хранилищам ответов, сессии и безопасности.
 */
internal class StorageCleaner(
    private val responseStorage: ResponsesStorage,
    private val sessionStorage: SessionStorage,
    private val securityStorage: SecureStorage
) : DelegateResolver {
    override suspend fun resolve() {
        // Calls are moved to Dispatchers.IO, and resolve suspends until all three have returned.
        withContext(Dispatchers.IO) {
            responseStorage.getBlockedInfo()
            sessionStorage.getSession()
            securityStorage.deleteSecurityKey()
        }
    }
}
