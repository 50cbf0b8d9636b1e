/*
 * Severity levels serialize as the lowercase names below.
 */
package ru.zalvovik.mobile.core.logging.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Уровни серьёзности событий для логирования. */
@Serializable
enum class LogLevel {
    @SerialName("error")
    ERROR,

    @SerialName("warning")
    WARNING,

    @SerialName("info")
    INFO,

    @SerialName("debug")
    DEBUG,

    @SerialName("verbose")
    VERBOSE,

    /**
     * The constant names never appear in the serialized form.
     */
    @SerialName("none")
    NONE,
}
