/*
 * Holds the whole settings screen as one immutable value. create builds the loaded content state
 * from the phone, bank list, default bank info and allowed flag. withBanks swaps in a new bank
 * list and keeps every other field. Both derive allowedBanksCount from the list by the same rule,
 * so the count and the list stay in step.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation

import androidx.compose.foundation.ScrollState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.sbpsettings.api.model.DefaultBankInfo
import ru.zalvovik.features.sbpsettings.api.model.BankInfo as SbpBank

/**
 * Every field has a default, so SbpSettingsState() is the initial loading state with an empty
 * phone, an empty bank list and both sections hidden.
 */
data class SbpSettingsState(
    val screenMode: SbpSettingsViewState = SbpSettingsViewState.INITIAL_LOADING,
    val globalLoading: Boolean = false,
    val phone: String = "",
    val allowedBanksCount: Int = 0,
    val banksList: ImmutableList<SbpBank> = persistentListOf(),
    val defaultBankSectionState: DefaultBankSectionState = DefaultBankSectionState(),
    val deleteDefaultBankSectionState: DeleteDefaultBankSectionState = DeleteDefaultBankSectionState(),
    val scrollState: ScrollState = ScrollState(0)
) : UiEffect {

    /**
     * Counts only banks whose paymentOrderId is non-null; for three banks where two have such an
     * id, allowedBanksCount becomes 2.
     */
    fun withBanks(banks: List<SbpBank>) = this.copy(
        banksList = banks.toImmutableList(),
        allowedBanksCount = banks.count { it.paymentOrderId != null }
    )

    /**
     * For example, allowed true with no default bank gives a visible deletion section with an
     * empty name, so its enabled flag ends up false.
     */
    companion object {
        // With no defaultBankInfo, the default section is hidden and unchecked. The toggle is
        // disabled only when zalvovikIsDefault is true and allowed is false. Deletion is enabled only
        // when a bank name is present.
        fun create(
            phone: String,
            banks: List<SbpBank>,
            defaultBankInfo: DefaultBankInfo?,
            allowed: Boolean
        ) = SbpSettingsState(
            screenMode = SbpSettingsViewState.CONTENT,
            phone = phone,
            allowedBanksCount = banks.count { it.paymentOrderId != null },
            banksList = banks.toImmutableList(),
            defaultBankSectionState = DefaultBankSectionState(
                visible = defaultBankInfo != null,
                checked = defaultBankInfo?.zalvovikIsDefault ?: false,
                enabled = allowed || defaultBankInfo == null || !defaultBankInfo.zalvovikIsDefault,
            ),
            deleteDefaultBankSectionState = DeleteDefaultBankSectionState(
                visible = allowed,
                bankName = defaultBankInfo?.defaultBank?.bankName ?: ""
            ).let { it.copy(enabled = it.hasBankName()) }
        )
    }
}
