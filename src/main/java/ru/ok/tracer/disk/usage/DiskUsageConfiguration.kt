/*
 * Holds the disk-usage settings that MetricsReporter reads. Unless the builder changes them, it is
 * disabled, samples every session (probability 1) and has a threshold of 0 bytes. getState returns
 * the STATE key that the configuration is looked up by.
 */
package ru.ok.tracer.disk.usage

import ru.ok.tracer.ProfilerState
import ru.ok.tracer.TracerConfiguration

/**
 * Disk-usage metrics: measured in one session out of [probability], sent from [interestingSize]
 * bytes on.
 */
class DiskUsageConfiguration private constructor(
    val isEnabled: Boolean,
    val probability: Long,
    val interestingSize: Long,
) : TracerConfiguration {

    override fun getState(): ProfilerState = STATE

    class Builder {
        private var enabled = false
        private var probability = 1L
        private var interestingSize = 0L

        fun setEnabled(enabled: Boolean): Builder = apply { this.enabled = enabled }

        /**
         * The value is not range-checked; 1 or less makes MetricsReporter sample every session.
         */
        fun setProbability(probability: Long): Builder = apply { this.probability = probability }

        fun setInterestingSize(bytes: Long): Builder = apply { this.interestingSize = bytes }

        fun build(): DiskUsageConfiguration = DiskUsageConfiguration(enabled, probability, interestingSize)
    }

    companion object {
        @JvmField
        val STATE = ProfilerState("DISK_USAGE")
    }
}
