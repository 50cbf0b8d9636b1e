/*
 * Bank data contract that pairs one observing method with two suspend-style calls, each taking a
 * trailing Continuation.
 */
package ru.zalvovik.features.sbpsettings.api;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SbpSettingsBankRepository {
    kotlinx.coroutines.flow.g observeBanks();

    Object fetchBanks(Continuation continuation);

    Object updateBanks(List banks, Continuation continuation);
}
