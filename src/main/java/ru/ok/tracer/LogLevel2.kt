package ru.ok.tracer

/**
 * Represents a log level.
 *
 * @param name is the name of this level.
 * @param value is the value of this level (the greater the level, the higher it is).
 */
public class LogLevel2 internal constructor(
    public val name: String,
    public val value: Int
) : Comparable<LogLevel2> {

    public companion object {
        @JvmField
        public val FATAL: LogLevel2 = LogLevel2("FATAL", 9000)
        @JvmField
        public val ERROR: LogLevel2 = LogLevel2("ERROR", 6000)
        @JvmField
        public val WARNING: LogLevel2 = LogLevel2("WARNING", 5000)
        @JvmField
        public val NOTICE: LogLevel2 = LogLevel2("NOTICE", 4000)
        @JvmField
        public val INFO: LogLevel2 = LogLevel2("INFO", 3000)
        @JvmField
        public val DEBUG: LogLevel2 = LogLevel2("DEBUG", 2000)
    }

    /**
     * Ordering uses only value, so ERROR (6000) compares greater than WARNING (5000).
     */
    override fun compareTo(other: LogLevel2): Int {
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
