package ru.fendatia.cbr.core.data.model

/**
 * How a launched session ended.
 */
sealed class CBRCompletionResult {
    object SuccessTermination : CBRCompletionResult()

    class AbnormalTermination(val exception: Exception?) : CBRCompletionResult()
}
