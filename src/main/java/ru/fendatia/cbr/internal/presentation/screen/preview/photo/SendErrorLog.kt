/*
 * Sends an error message to the KIBANA logger, tagged with a tag resolved from the calling
 * coroutine scope.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo

import kotlinx.coroutines.CoroutineScope
import ru.fendatia.cbr.internal.log.LogTagResolver
import ru.fendatia.cbr.internal.log.LoggerProvider
import ru.fendatia.cbr.internal.log.LoggerType

class SendErrorLog(
    private val message: String,
    private val exception: Exception?
) {
    suspend fun runSuspended(scope: CoroutineScope) {
        LoggerProvider.logger(LoggerType.KIBANA).error(LogTagResolver.resolve(scope), message, exception)
    }
}
