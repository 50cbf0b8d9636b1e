package ru.zalvovik.features.main.digitalcard.impl.promo.model

/**
 * One benefit line of the card promo: its text, the part of it shown bold, and an icon URL (keys
 * `card.banner.benefit_<n>`, `…_bold`, `…_icon`).
 */
internal data class PromoBenefit(
    val text: String,
    val bold: String,
    val icon: String,
) {
    /** The names PromoDigitalCardContent reads. */
    val highlight: String get() = bold
    val imageUrl: String get() = icon
}
