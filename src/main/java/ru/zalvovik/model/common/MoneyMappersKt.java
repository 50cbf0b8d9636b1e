/*
 * Converts ZalvovikMoney to Amount by parsing its amount string with PriceParser and tagging the
 * result RUB, and converts back by writing the value's string and the currency code.
 */
package ru.zalvovik.model.common;

import ru.zalvovik.common.utils.PriceParser;

public abstract class MoneyMappersKt {
    public static final Amount toMoney(ZalvovikMoney zalvovikMoney) {
        return new Amount(PriceParser.parsePrice(zalvovikMoney.getAmount()), Currency.RUB);
    }

    public static final ZalvovikMoney toZalvovikMoney(Amount amount2) {
        return new ZalvovikMoney(amount2.getAmountValue().toString(), amount2.getCurrencyValue().getCode());
    }
}
