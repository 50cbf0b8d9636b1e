package ru.ok.tracer

/**
 * The settings of one tracer feature; the feature is on when the application lists its
 * configuration.
 */
interface TracerConfiguration {
    fun getState(): ProfilerState
}

/**
 * The configuration of a profiler.
 */
interface TracerProfiler : TracerConfiguration

/**
 * Implemented by the Application that configures the tracer.
 */
interface HasTracerConfiguration {
    val tracerConfiguration: List<TracerConfiguration>
}
