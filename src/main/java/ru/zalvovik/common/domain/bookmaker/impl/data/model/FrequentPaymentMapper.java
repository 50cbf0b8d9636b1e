/*
 * Converts a FrequentPaymentDto into a FrequentPayment, copying name, channel and icon URL and
 * building the Amount from the nested amount string with PriceParser.parsePrice.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data.model;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.FrequentPayment;
import ru.zalvovik.common.utils.PriceParser;
import ru.zalvovik.model.common.Amount;
import ru.zalvovik.model.common.Currency;

public abstract class FrequentPaymentMapper {

    public static final FrequentPayment toFrequentPayment(FrequentPaymentDto input) {
        // The amount is always in RUB.
        return new FrequentPayment(
            input.getName(),
            input.getChannel(), input.getIconUrl(),
            new Amount(PriceParser.parsePrice(input.getAmount().getAmount()), Currency.RUB)
        );
    }
}
