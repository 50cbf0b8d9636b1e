package ru.fendatia.cbr.internal.log

import android.util.Log
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope

/**
 * The SDK's loggers, one per name; lines go to logcat under "CBR/<name>".
 */
internal object LoggerProvider {

    private val loggers = HashMap<String, Logger>()

    fun logger(name: String): Logger = synchronized(loggers) { loggers.getOrPut(name) { Logger(name) } }

    /** The logger whose errors go to the log service of [type]. */
    fun logger(type: LoggerType): Logger = logger(type.name)

    /** A verbose line on the default logger. */
    fun v(tag: String, message: String) {
        logger(DEFAULT).v(tag, message)
    }

    const val DEFAULT = "FendatiaSdk"
}

/**
 * Writes to logcat and keeps the error lines not yet flushed, so a session's errors can be sent
 * together.
 */
internal class Logger(private val name: String) {

    private val pendingErrors = ArrayList<String>()

    fun v(tag: String, message: String) {
        Log.v("CBR/$name", "$tag: $message")
    }

    fun d(tag: String, message: String, exception: Throwable? = null) {
        Log.d("CBR/$name", "$tag: $message", exception)
    }

    fun e(tag: String, message: String, exception: Throwable? = null) {
        Log.e("CBR/$name", "$tag: $message", exception)
        synchronized(pendingErrors) { pendingErrors += "$tag: $message" + (exception?.let { " ($it)" } ?: "") }
    }

    fun error(tag: String, message: String, exception: Throwable? = null) = e(tag, message, exception)

    /** Returns and forgets the error lines written since the last flush. */
    fun flush(): List<String> = synchronized(pendingErrors) { pendingErrors.toList().also { pendingErrors.clear() } }
}

/** Where a logger's error lines are sent. */
internal enum class LoggerType { KIBANA }

internal object LogTagResolver {
    /** The name of the scope's coroutine, else the scope's simple class name. */
    fun resolve(scope: CoroutineScope): String =
        scope.coroutineContext[CoroutineName]?.name ?: getLogTag(scope)

    /** The simple class name of [source], e.g. "Companion" for a companion object. */
    fun getLogTag(source: Any): String = source.javaClass.simpleName.ifEmpty { source.javaClass.name }
}

internal object LogUtils {
    fun logError(provider: LoggerProvider, tag: String, message: String, error: Throwable?) {
        provider.logger(LoggerProvider.DEFAULT).e(tag, message, error)
    }
}
