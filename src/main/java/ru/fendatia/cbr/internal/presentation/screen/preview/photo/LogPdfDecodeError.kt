/*
 * Reports a PDF decoding failure as an error through the KIBANA logger, with a log tag resolved
 * from the calling coroutine scope.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

import kotlinx.coroutines.CoroutineScope
import ru.fendatia.cbr.internal.log.LogTagResolver
import ru.fendatia.cbr.internal.log.LoggerProvider
import ru.fendatia.cbr.internal.log.LoggerType

class LogPdfDecodeError(private val exception: Throwable) {
    suspend fun runSuspended(scope: CoroutineScope) {
        LoggerProvider.logger(LoggerType.KIBANA).error(LogTagResolver.resolve(scope), "Can't decode PDF", exception)
    }
}
