/*
 * Holds one SBP bank entry as a kotlinx-serializable record and builds it from the shared
 * SbpBankInfo model, copying each field across.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.data

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.sbp.domain.SbpBankInfo

@Serializable
internal data class SbpBankDto(
    val id: String,
    val displayName: String,
    val imageName: String? = null,
    val priority: Int = Int.MAX_VALUE,
    val isDefaultBank: Boolean = false,
    val webClientUrl: String? = null,
    val isMcplatBank: Boolean = false,
) {
    companion object {
        /**
         * A null priority from SbpBankInfo becomes Int.MAX_VALUE, the same value the constructor
         * default gives, so records built either way agree.
         */
        fun fromKmp(sbpBankInfo: SbpBankInfo) = SbpBankDto(
            id = sbpBankInfo.id,
            displayName = sbpBankInfo.displayName,
            imageName = sbpBankInfo.imageName,
            priority = sbpBankInfo.priority ?: Int.MAX_VALUE,
            isDefaultBank = sbpBankInfo.isDefaultBank,
            webClientUrl = sbpBankInfo.webClientUrl,
            isMcplatBank = sbpBankInfo.isMcplatBank,
        )
    }
}
