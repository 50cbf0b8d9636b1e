package ru.ok.tracer

/**
 * Names one tracer feature (crash report, disk usage, systrace...). It keys the configurations and
 * the stored flags, and its label starts the names of the files it writes.
 */
class ProfilerState(private val label: String) {

    fun label(): String = label

    override fun equals(other: Any?): Boolean = other is ProfilerState && other.label == label

    override fun hashCode(): Int = label.hashCode()

    override fun toString(): String = label
}
