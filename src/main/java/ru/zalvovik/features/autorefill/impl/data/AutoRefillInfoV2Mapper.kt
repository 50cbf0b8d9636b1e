/*
 * Converts a nullable auto-refill info response into the domain model. The enabled flag picks the
 * variant, and the bank icon, bank name and phone number are copied into Enabled or Disabled.
 */
package ru.zalvovik.features.autorefill.impl.data

import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel.ActiveAutoRefill
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel.Disabled
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel.Enabled

internal fun toDomainModel(response: AutoRefillInfoV2Response?): AutoRefillModel {
    return when (response?.isEnabled) {
        // Both a null response and a null flag end up here, so no bank details are carried.
        null -> ActiveAutoRefill
        true -> Enabled(
            bankIconUrl = response.bankIconUrl,
            bankName = response.bankName,
            phoneNumber = response.phoneNumber
        )
        false -> Disabled(
            bankIconUrl = response.bankIconUrl,
            bankName = response.bankName,
            phoneNumber = response.phoneNumber
        )
    }
}
