/*
 * Serializable bank list payload with a shared base image URL and bank DTOs; fromKmp builds it
 * from the KMP SbpBanks model.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.data

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.sbp.domain.SbpBanks

@Serializable
internal data class SbpBanksResponse(
    val baseImageUrl: String,
    val items: List<SbpBankDto>,
) {
    companion object {
        /**
         * A null baseImageUrl from KMP becomes an empty string.
         */
        fun fromKmp(sbpBanks: SbpBanks): SbpBanksResponse = with(sbpBanks) {
            SbpBanksResponse(
                baseImageUrl = baseImageUrl.orEmpty(),
                items = items.map { SbpBankDto.fromKmp(it) },
            )
        }
    }
}
