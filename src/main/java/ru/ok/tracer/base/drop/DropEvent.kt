package ru.ok.tracer.base.drop

/**
 * How many times [event] was dropped for [reason].
 */
data class DropEvent(val event: String, val reason: String, val count: Int)
