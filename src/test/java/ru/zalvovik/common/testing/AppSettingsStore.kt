/*
 * Gives each caller its own AppSettingsDataStore over a JSON file in a fresh temporary directory,
 * so every store starts from the AppSettingsDataModel defaults.
 */
package ru.zalvovik.common.testing

import androidx.datastore.core.DataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.appsettings.AppSettingsDataStore
import ru.zalvovik.data.storage.appsettings.model.AppSettingsDataModel

/** The app's settings store on a new temporary file. */
fun newAppSettingsDataStore(): AppSettingsDataStore {
    // The serializer comes by delegation from StorageSerializer, built from a default
    // AppSettingsDataModel and its kotlinx serializer.
    val serializer by StorageSerializer(AppSettingsDataModel(), AppSettingsDataModel.serializer())
    return AppSettingsDataStore(DataStoreFactory.create(
        serializer = serializer,
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { File(Files.createTempDirectory("settings").toFile(), "app_settings.json") },
    ))
}
