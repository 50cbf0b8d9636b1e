package ru.zalvovik.features.c2b.summary.api.domain.model

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.model.common.Amount

/**
 * Модель данных экрана платежа по QR
 *
 * @property summaryData - данные по платежу
 * @property apiErrorCode - ошибка инициализации
 * @property amount - сумма списания
 * @property isAutoRefillEnabled - признак автопополнения баланса счета
 * @property autoRefillBankName - наименование банка для подключения автопополнения
 */
data class C2bInitInfoData(
    val summaryData: C2bSummaryData,
    val apiErrorCode: ApiErrorCode?,
    val amount: Amount?,
    val isAutoRefillEnabled: Boolean,
    val autoRefillBankName: String?,
)
