package ru.fendatia.cbr.internal.camera.photo.presentation.document

import ru.fendatia.cbr.internal.log.LoggerProvider

/** Debug lines of the document capture and preview steps. */
internal object DocumentLogger {
    const val NAME = "Document"

    fun log(tag: String, message: String) {
        LoggerProvider.logger(NAME).d(tag, message)
    }
}
