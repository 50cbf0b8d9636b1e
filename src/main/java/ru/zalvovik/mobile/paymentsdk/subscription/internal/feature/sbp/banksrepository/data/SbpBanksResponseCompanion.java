/*
 * Returns SbpBanksResponse's serializer by delegating to the Companion object that
 * SbpBanksResponse holds.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data;

import kotlinx.serialization.KSerializer;

public final class SbpBanksResponseCompanion {

    public final KSerializer<SbpBanksResponse> serializer() {
        return SbpBanksResponse.Companion.serializer();
    }
}
