/*
 * Chooses which digital card fragment to show from the card status in DigitalCardParams.
 * IN_PROGRESS and NOT_ISSUED open the issue flow, and every other status opens the main card
 * screen with the mapped card data and the issued-action flag.
 */
package ru.zalvovik.features.main.digitalcard.impl.main

import androidx.fragment.app.Fragment
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.features.main.digitalcard.api.navigation.main.DigitalCardParams
import ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardFragment
import ru.zalvovik.features.main.digitalcard.impl.issue.router.IssueDigitalCardArgs
import ru.zalvovik.newwallet.feature.digitalcard.main.model.DigitalCardDataMapper
import ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardParams
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.MainDigitalCardFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal data class DigitalCardScreen(private val params: DigitalCardParams) : SupportAppScreen() {

    override fun getFragment(): Fragment = params.run mapFragment@{
        // The params properties are read once into locals inside run, so both branches use these
        // captured values.
        val status = status
        val response = digitalCardData
        val issuedAction = isIssuedAction

        // The when is the return expression and has no else branch, so a new CardStatus constant
        // will not compile until it joins one of the two groups.
        when (status) {
            // The first flag is always false here, and the second is true only for IN_PROGRESS, so
            // NOT_ISSUED yields (false, false).
            CardStatus.IN_PROGRESS,
            CardStatus.NOT_ISSUED -> IssueDigitalCardFragment.newInstance(
                IssueDigitalCardArgs(false, status == CardStatus.IN_PROGRESS),
            )

            CardStatus.BLOCKED,
            CardStatus.ISSUED,
            CardStatus.CAN_NOT_BE_ISSUED,
            CardStatus.CLOSING_IN_PROGRESS,
            CardStatus.NOT_ISSUED_ACCOUNT_DISABLED,
            CardStatus.REISSUE_IN_PROGRESS,
            CardStatus.UNKNOWN,
            -> MainDigitalCardFragment.newInstance(
                MainDigitalCardParams(
                    DigitalCardDataMapper.mapToMainDigitalCardData(response),
                    issuedAction,
                ),
            )
        }
    }
}
