/*
 * Holds a single flag, which the builder sets to enabled by default. getState returns the
 * crash-report state, which ReportFeatures and ReportSettings use as the lookup key for this
 * configuration.
 */
package ru.ok.tracer.crash.report

import ru.ok.tracer.ProfilerState
import ru.ok.tracer.TracerConfiguration

/**
 * Turns crash reporting on; [isEnabled] decides whether collected reports are uploaded.
 */
class CrashReportConfiguration private constructor(val isEnabled: Boolean) : TracerConfiguration {

    override fun getState(): ProfilerState = CrashReportType.crashReport

    class Builder {
        private var enabled = true

        fun setEnabled(enabled: Boolean): Builder = apply { this.enabled = enabled }

        fun build(): CrashReportConfiguration = CrashReportConfiguration(enabled)
    }
}
