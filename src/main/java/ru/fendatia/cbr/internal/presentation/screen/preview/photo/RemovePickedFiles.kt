/*
 * Deletes each given file in list order, logging its absolute path before each delete. The result
 * of each delete is not checked.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.fendatia.cbr.internal.camera.photo.presentation.document.DocumentLogger

class RemovePickedFiles(private val files: List<File>) {

    suspend fun runSuspended(scope: CoroutineScope) {
        for (file in files) {
            DocumentLogger.log("DocCapture", "deleting " + file.absolutePath)
            file.delete()
        }
    }
}
