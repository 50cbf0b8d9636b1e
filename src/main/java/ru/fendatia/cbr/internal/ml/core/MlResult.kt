package ru.fendatia.cbr.internal.ml.core

/** What an on-device check returns. */
sealed class MlResult {
    data class Result<out T>(val value: T) : MlResult()
}
