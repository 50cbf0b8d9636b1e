package ru.zalvovik.newwallet.feature.account.finances

/**
 * Which pocket lists the finance screen shows after a load: only withdrawal pockets, or both.
 */
enum class RefillMode {
    REFILL_WITHDRAWAL,
    WITHDRAWAL,
}
