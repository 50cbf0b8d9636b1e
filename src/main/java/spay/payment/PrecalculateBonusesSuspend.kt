/*
 * Chooses the bonus count for the selected payment tool. When bonuses are available for the tool,
 * the response value wins, picked by whether bonuses are deducted. Otherwise the tool's own
 * precalculated value is used, provided the bonus feature is on and the strategy is not
 * PayWithPaymentAccount. Both branches need a non-zero order amount, and 0 is the fallback.
 */
package spay.payment

import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

internal suspend fun PrecalculateBonusesSuspend(
        stateHolder: PaymentStateModel,
        payStrategySource: PayStrategySource,
        selectedTool: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
        bonuses: SpasiboBonusesResponseBody?,
        isBonusesDeducted: Boolean,
        listOfCards: ListOfCardsResponseBody?
): Int {
    val isOrderAmountNotEmpty = (listOfCards?.orderInfo?.orderAmount?.amount ?: 0L) != 0L
    val isAvailableClause =
            stateHolder.isBonusesAvailable() &&
            selectedTool?.precalculateBonuses.bonusValue() != 0
    val isFeatureEnabledClause =
            stateHolder.sPaymentSdkFeatureHandler.isFeatureEnabled(SdkFeature.S_BONUSES, null) &&
            (payStrategySource as PayStrategyStore).payStrategy.value != PayStrategy.PayWithPaymentAccount

    // A missing response field becomes 0 before takeIf, so when both clauses hold the tool value
    // is never reached. For example, deducted with bonusesIsDeducted null returns 0.
    val bonusesValue = (if (!isBonusesDeducted) {
        bonuses?.precalculateBonusesInfo?.bonusesWithoutDeduction
    } else {
        bonuses?.precalculateBonusesInfo?.bonusesIsDeducted
    } ?: 0).takeIf { isAvailableClause && isOrderAmountNotEmpty }

    return when {
        bonusesValue != null -> bonusesValue
        else -> selectedTool?.precalculateBonuses.bonusValue()
                .takeIf { isFeatureEnabledClause && isOrderAmountNotEmpty } ?: 0
    }
}
