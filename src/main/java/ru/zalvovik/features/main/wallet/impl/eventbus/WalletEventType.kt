package ru.zalvovik.features.main.wallet.impl.eventbus

/** The main-screen components that report the end of a pull-to-refresh (BlockingReasonStore). */
internal enum class WalletEventType {
    TOOLBAR,
    BOOKMAKERS,
    GOODS,
    CASHBACK,
    BLOCKING_REASONS,
}
