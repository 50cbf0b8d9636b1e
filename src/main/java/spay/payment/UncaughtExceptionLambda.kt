/*
 * Reports an uncaught exception in two steps: it logs an EX_PAY event with the exception text and
 * full stack trace, then sends an ErrorState to the config provider.
 */
package spay.payment

import java.io.PrintWriter
import java.io.StringWriter

internal class UncaughtExceptionLambda(private val exception: Throwable, private val parent: AuthFlowManager)
{
    suspend operator fun invoke() {
        val sw = StringWriter().apply {
            exception.printStackTrace(PrintWriter(this))
        }
        parent.spayConfig.logEvent(Event(ErrorEventType.EX_PAY, type = EventType.EX, params = mapOf(
            "Exception" to exception.toString(), "StackTrace" to sw.toString()
        )))

        // IllegalStateException("boom") gives "UNCAUGHT_EXCEPTION : boom", and a null message
        // gives "UNCAUGHT_EXCEPTION : No exception message".
        val exceptionEvent = ExceptionEvent("UNCAUGHT_EXCEPTION : ${exception.message ?: "No exception message"}")
        (parent.configProvider as ConfigProviderImpl).handleAction(ErrorState(exceptionEvent))
    }
}
