package ru.zalvovik.mobile.core.fee.domain

import kotlinx.serialization.Serializable

/**
 * Запрос комиссий по сумме.
 * @property amount Сумма транзакции.
 * @property pocketCode Идентификационный код кошелька.
 * @property pocketName Имя кошелька.
 * @property recipientBankId Идентификатор банка-получателя.
 */
@Serializable
data class FeesByAmountRequest(
    val amount: Double? = null,
    val pocketCode: String? = null,
    val pocketName: String? = null,
    val recipientBankId: String? = null,
)
