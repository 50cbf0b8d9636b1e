package ru.zalvovik.mobile.core.card.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.pocket.domain.Amount

/**
 * Запрос на сценарий привязки новой карты.
 *
 * @property channel Канал/секция, где осуществляется сценарий привязки новой карты.
 * @property number Номер карты.
 * @property cvv cvv/cvc код карты.
 * @property cardHolderName Владелец карты.
 * @property expirationMonth Месяц истечения действия карты.
 * @property expirationYear Год истечения действия карты
 * @property rememberPocket Сохранять ли карту в кошельке.
 * @property dradadexTid Идентификатор сеанса Dradadex.
 * @property smsCode Код подтверждения по SMS
 * @property amount Сумма проверки.
 */
@Serializable
data class StartNewCardRequest(
    @SerialName("channel") val channel: String,
    @SerialName("number") val number: String,
    @SerialName("cvv") val cvv: String?,
    @SerialName("cardholderName") val cardHolderName: String?,
    @SerialName("expirationMonth") val expirationMonth: Int?,
    @SerialName("expirationYear") val expirationYear: Int?,
    @SerialName("rememberPocket") val rememberPocket: Boolean,

    /* Идентификатор сеанса Dradadex */
    @SerialName("dradadexTid") internal val dradadexTid: String? = null,
    /* Код подтверждения по sms */
    @SerialName("smsCode") val smsCode: String? = null,
    /* Сумма проверки */
    @SerialName("amount") val amount: Amount? = null,
)
