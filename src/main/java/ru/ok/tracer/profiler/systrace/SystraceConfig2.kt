package ru.ok.tracer.profiler.systrace

import ru.ok.tracer.ProfilerState
import ru.ok.tracer.TracerCore
import ru.ok.tracer.TracerProfiler

class SystraceConfig2 private constructor(builder: Builder) : TracerProfiler {

    companion object {

        fun getInstance(): SystraceConfig2 {
            val config = TracerCore.configurations.get(SystraceTracers.systraceTracer)
            // With no SystraceConfig2 registered for this tracer, a default build is used, and it
            // is enabled.
            return if (config is SystraceConfig2) config else Builder().build()
        }
    }

    /**
     * Leaving enabled unset in the builder means the profiler is on.
     */
    val enabled: Boolean = builder.enabled ?: true

    override fun getState(): ProfilerState = SystraceTracers.systraceTracer

    class Builder {

        var enabled: Boolean? = null

        fun build(): SystraceConfig2 {
            return SystraceConfig2(this)
        }
    }
}
