package ru.ok.tracer.profiler.systrace

import android.content.Context
import ru.ok.tracer.TracerInitializer
import ru.ok.tracer.startup.Initializer
import ru.ok.tracer.utils.Logger

class SystraceProfilerInitializer : Initializer<SystraceConfig> {

    override fun create(context: Context): SystraceConfig {
        val config = SystraceProfilerConfiguration.getInstance()
        if (config.enabled) {
            Logger.i("Systrace profiler initialized!")
        } else {
            Logger.i("Systrace profiler disabled!")
        }
        // This returns the SystraceConfig object rather than the SystraceProfilerConfiguration read above, which
        // only decides the log message.
        return SystraceConfig.instance
            .apply {
                setContext(context)
            }
    }

    /**
     * TracerInitializer runs first, so the core is set up before getInstance reads its
     * configurations.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(TracerInitializer::class.java)
    }
}
