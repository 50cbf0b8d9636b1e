/*
 * Startup initializer that initializes TracerCore with the given context and returns that same
 * object, and it lists LoggerInitializer as its only dependency.
 */
package ru.ok.tracer

import android.content.Context
import ru.ok.tracer.startup.Initializer
import ru.ok.tracer.utils.LoggerInitializer

public class TracerInitializer : Initializer<TracerCore> {

    override fun create(context: Context): TracerCore {
        TracerCore.initialize(context)
        return TracerCore
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LoggerInitializer::class.java)
    }
}
