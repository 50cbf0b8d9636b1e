/*
 * Turns an auto-refill info response into the AutoRefillInfo state, copying bank icon URL, bank
 * name and phone number into every state except Disabled.
 */
package ru.zalvovik.features.autorefill.impl.data;

import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo;
import ru.zalvovik.features.autorefill.api.model.AutoRefillStatus;

public abstract class AutoRefillInfoMapper {

    public static final AutoRefillInfo toAutoRefillInfo(AutoRefillInfoResponse response) {
        // A null response maps to the shared Disabled singleton, which carries no bank data.
        if (response == null) {
            return AutoRefillInfo.Disabled.INSTANCE;
        }
        if (response.getStatus() == AutoRefillStatus.INITIATED) {
            return new AutoRefillInfo.Initiated(response.getBankIconUrl(), response.getBankName(),
                    response.getPhoneNumber());
        }
        if (response.getStatus() == AutoRefillStatus.VERIFIED) {
            return new AutoRefillInfo.Verified(response.getBankIconUrl(), response.getBankName(),
                    response.getPhoneNumber());
        }
        // Any other status falls through to Active, including a null status and any status value
        // added to AutoRefillStatus later.
        return new AutoRefillInfo.Active(response.getBankIconUrl(), response.getBankName(), response.getPhoneNumber());
    }
}
