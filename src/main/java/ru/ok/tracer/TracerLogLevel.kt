package ru.ok.tracer

/**
 * Represents a log level.
 *
 * @param name is the name of this level.
 * @param value is the value of this level (the greater the level, the higher it is).
 */
public class TracerLogLevel internal constructor(
    public val name: String,
    public val value: Int
) : Comparable<TracerLogLevel> {

    public companion object {
        @JvmField
        public val FATAL: TracerLogLevel = TracerLogLevel("FATAL", 9000)
        @JvmField
        public val ERROR: TracerLogLevel = TracerLogLevel("ERROR", 6000)
        @JvmField
        public val WARNING: TracerLogLevel = TracerLogLevel("WARNING", 5000)
        @JvmField
        public val NOTICE: TracerLogLevel = TracerLogLevel("NOTICE", 4000)
        @JvmField
        public val INFO: TracerLogLevel = TracerLogLevel("INFO", 3000)
        @JvmField
        public val DEBUG: TracerLogLevel = TracerLogLevel("DEBUG", 2000)
    }

    /**
     * Ordering uses only value, so ERROR (6000) compares greater than WARNING (5000).
     */
    override fun compareTo(other: TracerLogLevel): Int {
        return value.compareTo(other.value)
    }

    /**
     * The hash uses only name, while equals is not overridden, so equality is by identity.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return name
    }
}
