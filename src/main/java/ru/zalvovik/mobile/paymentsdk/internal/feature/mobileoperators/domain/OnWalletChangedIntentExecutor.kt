/*
 * Handles edits to the wallet number field. New text that equals the stored number is ignored. Any
 * other text is validated, and a result is dispatched carrying the number, whether the next button
 * is enabled, and an error string resource.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.util.PhoneValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStoreFactory.Result

internal class OnWalletChangedIntentExecutor(
    private val phoneValidator: PhoneValidator,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) {
        when (intent) {
            is Intent.OnMobileWalletChanged -> {
                val changedWalletNumber = intent.changedText

                val payState = executor.getState()
                // Unchanged text dispatches nothing, which avoids a redundant state update and
                // revalidation.
                if (payState.mobileWalletNumber == changedWalletNumber) {
                    return
                }

                executor.dispatch(getWalletNumberChangedResult(changedWalletNumber))
            }
            else -> {}
        }
    }

    /**
     * The button flag is taken straight from `isValid`, while the error text is chosen per
     * validation case.
     */
    private fun getWalletNumberChangedResult(changedWalletNumber: String): Result.OnMobileWalletChanged {
        val validationResult = phoneValidator.getValidationResult(changedWalletNumber)
        return Result.OnMobileWalletChanged(
            walletNumber = changedWalletNumber,
            isNextButtonEnable = validationResult.isValid,
            walletNumberError = when (validationResult) {
                // `VALID` and `TOO_SHORT_ERROR` both map to `cp_empty`, so a partly typed number
                // shows no message. Because this `when` is an expression with no `else`, any new
                // validation value must be mapped here before the code compiles.
                PhoneValidator.ValidationResult.VALID,
                PhoneValidator.ValidationResult.TOO_SHORT_ERROR,
                -> R.string.cp_empty
                // Only an incorrect number shows visible error text.
                PhoneValidator.ValidationResult.INCORRECT_ERROR -> R.string.cp_enter_phone_number_incorrect_error
            },
        )
    }
}
