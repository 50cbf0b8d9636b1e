package ru.ok.tracer.utils

import android.content.Context
import ru.ok.tracer.TracerContext
import ru.ok.tracer.startup.Initializer

/**
 * Initializes [Logger] with the correct delegate.
 * Uses [TracerContext.loggerDelegate] if the context is a [TracerContext],
 * otherwise uses the default [Logger.default].
 */
class LoggerInitializer : Initializer<Logger> {
    override fun create(context: Context): Logger {
        val logger = Logger.default
        // A failing loggerDelegate() keeps the default delegate, so creating the logger never
        // throws.
        try {
            if (context is TracerContext) {
                logger.setDelegate(context.loggerDelegate())
            }
        } catch (e: Exception) {
            Logger.log("Falling back to default logger delegate")
        }
        return logger
    }

    /**
     * Has no prerequisites, so it can run before any other initializer.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
