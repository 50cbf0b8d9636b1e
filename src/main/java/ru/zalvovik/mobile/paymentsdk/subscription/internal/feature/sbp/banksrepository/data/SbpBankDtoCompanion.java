/*
 * Returns SbpBankDto's serializer by delegating to the Companion object that SbpBankDto holds.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data;

import kotlinx.serialization.KSerializer;

public final class SbpBankDtoCompanion {

    public final KSerializer<SbpBankDto> serializer() {
        return SbpBankDto.Companion.serializer();
    }
}
