/*
 * Holds whether the systrace profiler is enabled, built through a Builder whose unset flag means
 * enabled. getInstance looks up the configuration that TracerCore has registered for the systrace
 * tracer, and getState reports that same tracer.
 */
package ru.ok.tracer.profiler.systrace

import ru.ok.tracer.ProfilerState
import ru.ok.tracer.TracerCore
import ru.ok.tracer.TracerProfiler

class SystraceProfilerConfiguration private constructor(builder: Builder) : TracerProfiler {

    companion object {

        fun getInstance(): SystraceProfilerConfiguration {
            val config = TracerCore.configurations.get(SystraceTracers.systraceTracer)
            // With no SystraceProfilerConfiguration registered for this tracer, a default build is used, and it
            // is enabled.
            return if (config is SystraceProfilerConfiguration) config else Builder().build()
        }
    }

    val enabled: Boolean = builder.enabled ?: true

    override fun getState(): ProfilerState = SystraceTracers.systraceTracer

    class Builder {

        var enabled: Boolean? = null

        /**
         * Each call makes a new configuration that reads the builder's enabled value at that
         * moment.
         */
        fun build(): SystraceProfilerConfiguration {
            return SystraceProfilerConfiguration(this)
        }
    }
}
