package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation

import android.net.Uri

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.ActivityScreen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.OpenDeeplinkScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank

/**
 * - [bankId]: Идентификатор банка. Используется для генерации deeplink
 * - [universalLink]: Часть UniversalLink
 * - [qrcId]: Id платежа. Если null > предпологается, что deeplink указывает на банк и надо использовать его, иначе идем на веб
 * - [selectedBank]: Обьект выбраного банка
 */
internal class SbpBankPaymentScreen(
    bankId: String,
    universalLink: String,
    private val qrcId: String? = null,
    private val selectedBank: SbpBank,
) : OpenDeeplinkScreen(
    uri = Uri.parse("bank${bankId}://${universalLink.replace("https://", "")}")
) {

    override val fallbackScreen: ActivityScreen? get() {
        // Переадресация на веб произойдет, только если известны qrcId и адрес веб-клиента банка
        if (qrcId != null && selectedBank.webClientUrl != null) {
            // For webClientUrl W and qrcId Q the fallback is "W/Q"; a trailing slash in W is kept
            // and gives a double slash.
            val fallbackUri = Uri.parse("${selectedBank.webClientUrl}/$qrcId")
            return OpenDeeplinkScreen(uri = fallbackUri)
        }
        return null
    }
}
