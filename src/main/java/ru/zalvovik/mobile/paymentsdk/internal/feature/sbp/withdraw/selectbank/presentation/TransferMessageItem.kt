package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation

/**
 * Элемент - Сообщение об операции вывода.
 */
internal data class TransferMessageItem(
    val message: String,
)
