package ru.ok.tracer.upload

import android.content.Context
import ru.ok.tracer.AttributesProvider
import ru.ok.tracer.base.process.currentProcessName

/**
 * Properties sent with the session state: the application's attributes and the process name.
 */
internal fun collectProperties(context: Context): Map<String, Any> {
    val attributes = (context.applicationContext as? AttributesProvider)?.attributes.orEmpty()
    return attributes + ("processName" to context.currentProcessName())
}
