/*
 * Builds a CashbackViewModel of documents from the current config. The config is read from the
 * repository's config keeper. If the config has no remote source, the response comes from the data
 * source's default load. Otherwise a keyed JSON object is decoded into a map of type names to
 * nullable remote documents and wrapped in a DocumentsResponse. Each map entry then becomes a
 * Document whose value is mapped to the domain model, and a null value stays null.
 */
package ru.fendatia.cbr.internal.core.data.source.dynamic

import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import ru.fendatia.cbr.internal.core.common.createJson
import ru.fendatia.cbr.internal.core.data.model.CashbackViewModel
import ru.fendatia.cbr.internal.core.data.model.Document
import ru.fendatia.cbr.internal.core.data.model.DocumentType
import ru.fendatia.cbr.internal.core.data.model.remote.RemoteDocument
import ru.fendatia.cbr.internal.core.data.model.remote.response.DocumentsResponse
import ru.fendatia.cbr.internal.core.data.model.remote.toDomain

internal class DocumentsKeeperCollector(private val repository: DataRepositoryImpl) {

    suspend fun collectDocuments(unit: Unit, previous: CashbackViewModel): CashbackViewModel {
        // Takes only the first value the keeper emits. If that value or its config() is null, the
        // call throws IllegalStateException, so a config has to be available before documents are
        // collected.
        val config = repository.configKeeper.observe().first()?.config() ?: throw IllegalStateException("Config missing")
        val remote = config.source()
        // Without a remote source the documents come from the default endpoint, otherwise they are parsed from the keyed JSON
        val documentsResponse = if (remote == null) repository.dataSource.load() else {
            val jsonObject = repository.dataSource.loadByKey(remote.key())
            val json = createJson()
            val jsonString = jsonObject.toString()
            // JSON null values decode to null entries instead of failing, and each key is wrapped
            // as a DocumentType. For example, {"a": null} yields DocumentType("a") mapped to null.
            val documents = json.decodeFromString<Map<String, RemoteDocument?>>(jsonString)
                .mapKeys { entry -> DocumentType(entry.key) }
            // Meta and extra are null on this path.
            DocumentsResponse(null, documents, null)
        }
        val documents = documentsResponse.documents().map { (documentType, value) ->
            Document(documentType, value?.toDomain())
        }
        // On the keyed path, meta and extra reach the view model as null.
        return CashbackViewModel(documentsResponse.meta(), documents.toList(), documentsResponse.extra())
    }
}
