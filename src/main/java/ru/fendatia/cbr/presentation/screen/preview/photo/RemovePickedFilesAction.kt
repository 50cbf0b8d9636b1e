/*
 * Deletes each picked file in list order, logging its absolute path first; the Boolean result of
 * delete is not checked, so a failed deletion goes unreported.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import java.io.File
import ru.fendatia.cbr.camera.photo.presentation.document.DocumentLogger

class RemovePickedFilesAction(private val files: List<File>) {
    suspend operator fun invoke() {
        for (file in files) {
            DocumentLogger.log("DocCapture", "deleting ${file.absolutePath}")
            file.delete()
        }
    }
}
