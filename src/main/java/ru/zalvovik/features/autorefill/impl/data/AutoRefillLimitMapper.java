/*
 * Converts an auto-refill limit response into AutoRefillLimits, turning each money field into the
 * domain type with MoneyMappersKt.toMoney.
 */
package ru.zalvovik.features.autorefill.impl.data;

import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits;
import ru.zalvovik.model.common.ZalvovikMoney;
import ru.zalvovik.model.common.MoneyMappersKt;

public abstract class AutoRefillLimitMapper {

    public static final AutoRefillLimits toAutoRefillLimit(AutoRefillLimitResponse response) {
        ZalvovikMoney amount;
        // Only the current amount is optional and stays null when absent; the min and max limits
        // go to toMoney without a null check.
        return new AutoRefillLimits(response.isEnabled(),
                (amount = response.getAmount()) != null ? MoneyMappersKt.toMoney(amount) : null,
                MoneyMappersKt.toMoney(response.getMinLimit()), MoneyMappersKt.toMoney(response.getMaxLimit()));
    }
}
