package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data

import kotlinx.serialization.Serializable

/**
 * Класс с информацией о покупателе
 */
@Serializable
data class CustomerInfo(
    val phone: String
)
