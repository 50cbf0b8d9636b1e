package ru.zalvovik.features.c2b.summary.api.domain.model

import java.math.BigDecimal

/**
 * Модель данных экрана платежа по QR
 *
 * @property requestId - идентификатор запроса
 * @property qrRecipientName - имя получателя
 * @property qrDescription - описание платежа
 * @property qrAmount - сумма, введенная в QR код
 * @property title - текст заголовка
 * @property description - текст описания
 */
data class C2bSummaryData(
    val requestId: String?,
    val qrRecipientName: String?,
    val qrDescription: String?,
    val qrAmount: BigDecimal?,
    val title: String?,
    val description: String?,
)
