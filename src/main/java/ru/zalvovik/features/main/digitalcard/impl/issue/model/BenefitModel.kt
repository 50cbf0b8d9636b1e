package ru.zalvovik.features.main.digitalcard.impl.issue.model

/**
 * One benefit of the card-issue screen, read from the dictionary keys
 * `card.notIssuedScreen.benefit_<n>_{title,subtitle,icon}`.
 */
internal data class BenefitModel(
    val title: String,
    val description: String,
    val icon: String,
) {
    /** The names IssueDigitalCardContent reads. */
    val subtitle: String get() = description
    val iconUrl: String get() = icon
}
