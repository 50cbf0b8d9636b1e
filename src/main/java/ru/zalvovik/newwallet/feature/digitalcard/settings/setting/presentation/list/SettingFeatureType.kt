package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list

/**
 * The rows of the digital card settings screen; parcelled by name.
 */
enum class SettingFeatureType {
    DETAILS_ACCOUNT_CARD,
    LIMITS,
    PIN_CODE,
    RATES_CONDITIONS,
}
