package ru.zalvovik.mobile.core.bankaccount.data

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.bankaccount.domain.StartNewBankAccountRequest

@Serializable
internal data class StartNewBankAccountRequestDto(
    val channel: String?,
    val recipientAccount: String?,
    val recipientBic: String?,
    val paymentPurpose: String?,
    val rememberPocket: Boolean?,
    val dradadexTid: String?
) {
    companion object {
        /**
         * Copies every request field unchanged; dradadexTid is not part of
         * StartNewBankAccountRequest, so the caller passes it separately, and it may be null.
         */
        fun fromDomain(
            request: StartNewBankAccountRequest,
            dradadexTid: String?
        ) = StartNewBankAccountRequestDto(
            channel = request.channel,
            recipientAccount = request.recipientAccount,
            recipientBic = request.recipientBic,
            paymentPurpose = request.paymentPurpose,
            rememberPocket = request.rememberPocket,
            dradadexTid = dradadexTid
        )
    }
}
