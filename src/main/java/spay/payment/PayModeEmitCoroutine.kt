/*
 * Maps the cards repository's fraud-monitoring result to a review mode and emits it into the view
 * model's mutable state.
 */
package spay.payment

import kotlinx.coroutines.CoroutineScope

/**
 * Отправляет режим, соответствующий результату фрод-мониторинга
 */
fun PayModeEmitCoroutine(monitor: ListOfCardsViewModel): suspend CoroutineScope.() -> Unit = {
    when (monitor.cardsRepository.fraudMonResult) {
        is ReviewHintResult -> monitor.mutableState.emit(ReviewMode.REVIEW_HINT_MODE)
        is DenyBlockResult -> monitor.mutableState.emit(ReviewMode.DENY_BLOCK_MODE)
        is OtpReviewResult -> monitor.mutableState.emit(ReviewMode.OTP_REVIEW_MODE)
        is DenyResult -> monitor.mutableState.emit(ReviewMode.DENY_MODE)
        // The default result emits nothing and leaves the state unchanged.
        DefaultResult -> {}
    }
}
