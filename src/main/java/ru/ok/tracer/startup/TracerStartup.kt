package ru.ok.tracer.startup

import android.content.Context
import ru.ok.tracer.TracerInitializer
import ru.ok.tracer.crash.report.CrashReporter

/**
 * Starts the tracer from the application: each initializer after the ones it depends on, then
 * crash reporting.
 */
object TracerStartup {

    @JvmStatic
    fun init(context: Context) {
        val done = HashSet<Class<*>>()
        run(TracerInitializer::class.java, context, done)
        CrashReporter.INSTANCE.init(context)
    }

    private fun run(type: Class<out Initializer<*>>, context: Context, done: MutableSet<Class<*>>) {
        if (!done.add(type)) return
        val initializer = type.getDeclaredConstructor().newInstance()
        initializer.dependencies().forEach { run(it, context, done) }
        initializer.create(context)
    }
}
