package ru.zalvovik.newwallet.feature.identification.onlineform.domain

/**
 * A birth date as the user typed it into the online form (month 1–12).
 */
data class BirthDate(
    val day: Int,
    val month: Int,
    val year: Int,
)
