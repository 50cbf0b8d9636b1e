/*
 * Wraps a PDF decoding failure and, when invoked, reports it as an error to the KIBANA logger,
 * tagged by the calling scope.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import kotlinx.coroutines.CoroutineScope
import ru.fendatia.log.LoggerType
import ru.fendatia.log.Logging
import ru.fendatia.log.tag

class DecodeErrorLogAction(private val exception: Throwable) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Logging.logger(LoggerType.KIBANA).e(scope.tag(), "Can't decode PDF", exception)
    }
}
