/*
 * Returns the serializer for SbpBanksWithDefaultBankRequest by delegating to the Companion object
 * that class holds.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data;

import kotlinx.serialization.KSerializer;

public final class SbpBanksWithDefaultBankRequestCompanion {

    public final KSerializer<SbpBanksWithDefaultBankRequest> serializer() {
        return SbpBanksWithDefaultBankRequest.Companion.serializer();
    }
}
