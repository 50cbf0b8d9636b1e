/*
 * Sends a caller-supplied message and exception as an error to the KIBANA logger, tagged with the
 * given coroutine scope.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import kotlinx.coroutines.CoroutineScope
import ru.fendatia.log.LoggerType
import ru.fendatia.log.Logging
import ru.fendatia.log.tag

class SendLogAction(private val message: String, private val exception: java.lang.Exception) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Logging.logger(LoggerType.KIBANA).e(scope.tag(), message, exception)
    }
}
