package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Банковские реквизиты. */
@Parcelize
@Serializable
internal data class BankAccountInfoResponse(
    /**
     *  БИК банка получателя
     */
    val recipientBic: String? = null,
    /**
     *  Расчетный счет получателя
     */
    val recipientAccount: String? = null,
    /**
     *  Наименование банка
     */
    val bankName: String? = null,
    /**
     *  Корреспондентский счет
     */
    val correspondentAccount: String? = null,
    /**
     *  Получатель
     */
    val recipientName: String? = null,
    /**
     *  Назначение платежа
     */
    val paymentPurpose: String? = null,
    /**
     * Все назначение платежа в виде единой строки
     */
    val allPaymentPurpose: String? = null,
) : Parcelable
