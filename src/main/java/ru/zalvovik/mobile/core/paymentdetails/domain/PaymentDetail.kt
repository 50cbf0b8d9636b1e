package ru.zalvovik.mobile.core.paymentdetails.domain

import kotlinx.serialization.Serializable

/**
 * Реквизиты платежа.
 */
@Serializable
public data class PaymentDetail(

    /**
     * Заголовок раздела.
     */
    public val title: String,

    /**
     * Список описаний реквизита.
     */
    public val description: List<PaymentDescription>,
)
