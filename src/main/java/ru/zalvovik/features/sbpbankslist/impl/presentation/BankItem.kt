package ru.zalvovik.features.sbpbankslist.impl.presentation

/**
 * One row of the banks list: the SBP bank id, its name and logo URL, and whether a payment order
 * (a pull permission) for it exists.
 */
data class BankItem(
    val id: String,
    val name: String,
    val logo: String,
    val connected: Boolean,
)
