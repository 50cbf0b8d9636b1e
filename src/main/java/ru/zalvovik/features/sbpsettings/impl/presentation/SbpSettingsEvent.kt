/*
 * User actions that the settings screen sends to its view model; the default bank click events
 * carry the bank name and toggle state they apply to.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation

sealed class SbpSettingsEvent {
    data object OnRefreshClick: SbpSettingsEvent()

    data object OnAllowedBanksClick : SbpSettingsEvent()

    data class OnDeleteDefaultBankClick(val defaultBankName: String): SbpSettingsEvent()

    data object OnBackPressed : SbpSettingsEvent()

    data class OnDefaultBankClick(
        val defaultBankToggleChecked: Boolean,
        val defaultBankName: String
    ) : SbpSettingsEvent()
}
