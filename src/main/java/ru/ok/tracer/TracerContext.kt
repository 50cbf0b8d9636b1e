package ru.ok.tracer

import ru.ok.tracer.utils.Configurable

/**
 * An application context that gives the tracer its log writer.
 */
interface TracerContext {
    fun loggerDelegate(): Configurable
}

interface LoggerProvider {
    val logger: Configurable
}

/**
 * Extra attributes sent with every report.
 */
interface AttributesProvider {
    val attributes: Map<String, Any>
}
