/*
 * Converts an AutoRefillInfo to an AutoRefillModel by subtype. Disabled becomes
 * AutoRefillModel.Disabled with three empty strings. Active, Initiated and Verified are cast to
 * NotDisabled, and their bank icon URL, bank name and phone number are copied into
 * AutoRefillModel.Enabled.
 */
package ru.zalvovik.features.autorefill.api.model;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel;

public abstract class AutoRefillModelMapper {

    public static final AutoRefillModel toModel(AutoRefillInfo autoRefillInfo) {
        if (autoRefillInfo instanceof AutoRefillInfo.Disabled) {
            return new AutoRefillModel.Disabled("", "", "");
        } else if (autoRefillInfo instanceof AutoRefillInfo.Active
                || autoRefillInfo instanceof AutoRefillInfo.Initiated
                || autoRefillInfo instanceof AutoRefillInfo.Verified) {
            // If any of the three subtypes were not a NotDisabled, this cast would throw
            // ClassCastException.
            AutoRefillInfo.NotDisabled value = (AutoRefillInfo.NotDisabled) autoRefillInfo;
            return new AutoRefillModel.Enabled(value.getBankIconUrl(), value.getBankName(), value.getPhoneNumber());
        } else {
            // Reached for null and for any other subtype.
            throw new NoWhenBranchMatchedException();
        }
    }
}
