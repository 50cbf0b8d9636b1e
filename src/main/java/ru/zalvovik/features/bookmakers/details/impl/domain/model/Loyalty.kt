/*
 * Holds a bookmaker's loyalty offer: amount and promocode as text, an untyped badge list, and its
 * conditions.
 */
package ru.zalvovik.features.bookmakers.details.impl.domain.model

data class Loyalty(
    val amount: String,
    val promocode: String,
    val badges: List<*>,
    val conditions: BookmakerConditions,
)
