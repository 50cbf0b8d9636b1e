package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features

/**
 * The actions listed under a digital card (DigitalCardFeatures gives their order); parcelled by name.
 */
enum class DigitalCardFeatureType {
    CARD_DETAILS,
    HISTORY,
    SETTINGS,
    DOCUMENTS,
    NOTIFICATION_SERVICE,
    BLOCK,
}
