/*
 * Converts auto-refill limits between the domain model and the string-based AutoRefillLimitsArgs
 * used to create the limits fragment, in both directions.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits;

import ru.zalvovik.common.utils.PriceParser;
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits;
import ru.zalvovik.model.common.Amount;
import ru.zalvovik.model.common.Currency;

public abstract class AutoRefillLimitsMapper {

    public static AutoRefillLimitsArgs toArgs(AutoRefillLimits autoRefillLimits) {
        final boolean enabled = autoRefillLimits.isEnabled();
        final Amount amount = autoRefillLimits.getAmount();
        // A missing amount or amount value becomes a null string; the min and max limits below
        // have no such check and must be present.
        final String amountString = amount != null && amount.getAmountValue() != null ? amount.getAmountValue().toPlainString() : null;
        final String minLimit = autoRefillLimits.getMinLimit().getAmountValue().toPlainString();
        final String maxLimit = autoRefillLimits.getMaxLimit().getAmountValue().toPlainString();
        return new AutoRefillLimitsArgs(enabled, amountString, minLimit, maxLimit);
    }


    public static AutoRefillLimits toDomain(AutoRefillLimitsArgs autoRefillLimits) {
        final boolean enabled = autoRefillLimits.isEnabled();
        final String amount = autoRefillLimits.getAmount();
        return new AutoRefillLimits(
                enabled,
                amount != null ? new Amount(PriceParser.parsePrice(autoRefillLimits.getAmount()), Currency.RUB) : null,
                new Amount(PriceParser.parsePrice(autoRefillLimits.getMinLimit()), Currency.RUB),
                new Amount(PriceParser.parsePrice(autoRefillLimits.getMaxLimit()), Currency.RUB)
        );
    }
}
