/*
 * Clears the customer profile when the delegate is resolved, calling clearProfile on
 * CustomerDomainApi on the IO dispatcher so the work runs off the caller's thread.
 */
package ru.zalvovik.common.domain.customer.impl.domain.delegate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.core.delegate.DelegateResolver

class CustomerDomainDelegate(
    private val domainApi: CustomerDomainApi
) : DelegateResolver {
    override suspend fun resolve() {
        withContext(Dispatchers.IO) {
            domainApi.clearProfile()
        }
    }
}
