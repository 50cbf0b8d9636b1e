/*
 * Each variant of the completed-registration message bundles three Int string resource ids: a
 * title, a description and a button label. A dialog renders whichever variant it is handed. The
 * sealed type keeps the set closed to these three.
 */
package ru.zalvovik.newwallet.feature.main.regcompleteddialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.StringResourceIds as AppStrings
sealed class OpenRegData(
    val title: Int,
    val description: Int,
    val buttonText: Int,
) : Parcelable {

    /**
     * Parcelizing an object hands back that same singleton, so a variant survives a Bundle round
     * trip and still compares equal.
     */
    @Parcelize
    object BkRegistration : OpenRegData(
        title = AppStrings.open_reg_bk_reg_completed_title,
        description = AppStrings.open_reg_bk_reg_completed_description,
        buttonText = AppStrings.open_reg_bk_reg_completed_button_title
    )

    @Parcelize
    object IssueCard : OpenRegData(
        title = AppStrings.open_reg_issue_card_completed_title,
        description = AppStrings.open_reg_issue_card_completed_description,
        buttonText = AppStrings.open_reg_issue_card_completed_button_title
    )

    @Parcelize
    object WalletRefill : OpenRegData(
        title = AppStrings.open_reg_wallet_refill_completed_title,
        description = AppStrings.open_reg_wallet_refill_completed_description,
        buttonText = AppStrings.open_reg_wallet_refill_completed_button_title
    )
}
