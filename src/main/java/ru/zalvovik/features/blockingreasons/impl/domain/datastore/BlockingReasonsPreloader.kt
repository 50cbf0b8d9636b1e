/*
 * Clears the blocking-reason data store whenever this delegate is resolved, running the clear on
 * the IO dispatcher rather than on the caller's dispatcher.
 */
package ru.zalvovik.features.blockingreasons.impl.domain.datastore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvovik.core.delegate.DelegateResolver
import ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonDataStore

internal class BlockingReasonsPreloader constructor(private val store: BlockingReasonDataStore) :
    DelegateResolver {

    override suspend fun resolve(): Unit = withContext(Dispatchers.IO) {
        store.clear()
    }
}
